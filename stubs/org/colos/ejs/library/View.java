package org.colos.ejs.library;

/**
 * A small stand-in for the library's View: what the control calls to move values from the view
 * into the model, and what a simulation calls on its view.
 */
public interface View {

  /**
   * Reads data from the view
   */
  public void read();

  /**
   * Reads one variable from the view into the model
   * @param _name String
   */
  public void read(String _name);

  /**
   * Prevents a value to be propagated to the view
   * @param _name String
   */
  public void blockVariable(String _name);

  /**
   * Propagates the model values to the view and refreshes it
   */
  public void update();

  /**
   * Brings the view back to its initial state
   */
  public void reset();

}
