package org.colos.ejs.library;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * A small stand-in for the library's Simulation: it holds the model and the view, and runs the
 * model in time with a Swing timer, so every step runs on the event dispatch thread.
 */
public abstract class Simulation {
  /**
   * The time between two steps while the simulation plays, in milliseconds
   */
  private static final int DELAY = 50;

  private Model _model = null;
  private View _view = null;
  private final Timer timer = new Timer(DELAY, new ActionListener() {
    public void actionPerformed(ActionEvent _event) { step(); }
  });

  /**
   * @param _model Model
   */
  protected Simulation(Model _model) {
    this._model = _model;
  }

  /**
   * Sets the view that the simulation updates
   * @param _view View
   */
  protected void setView(View _view) {
    this._view = _view;
  }

  public Model getModel() {
    return _model;
  }

  /**
   * Starts running steps
   */
  public void play() {
    timer.start();
  }

  /**
   * Stops running steps
   */
  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  /**
   * One evolution step of the model, then the same update as after a model action
   */
  public void step() {
    _model._evolution();
    updateAfterModelAction();
  }

  /**
   * Brings the model's fixed relations and the view up to date after the model was changed
   */
  public void updateAfterModelAction() {
    _model._fixedRelations();
    _view.update();
  }

  /**
   * Pauses, brings the model back to its initial values and resets the view
   */
  public void reset() {
    pause();
    _model._resetModel();
    _view.reset();
    _view.update();
  }

}
