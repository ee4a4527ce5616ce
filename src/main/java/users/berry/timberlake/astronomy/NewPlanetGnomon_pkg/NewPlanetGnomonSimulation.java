package users.berry.timberlake.astronomy.NewPlanetGnomon_pkg;

import java.awt.Frame;

import org.colos.ejs.library.Simulation;

/**
 * The simulation of the Ejs model: it runs the model in time and keeps its view up to date
 */
public class NewPlanetGnomonSimulation extends Simulation {

  /**
   * This builds the simulation and its view
   * @param _model NewPlanetGnomon
   * @param _name String
   * @param _frame Frame
   */
  public NewPlanetGnomonSimulation(NewPlanetGnomon _model, String _name, Frame _frame) {
    super(_model);
    setView(new NewPlanetGnomonView(this, _name, _frame));
  }

}
