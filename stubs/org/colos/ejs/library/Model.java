package org.colos.ejs.library;

/**
 * A small stand-in for the library's Model: the hooks that a Simulation calls on its model.
 */
public abstract class Model {

  /**
   * Sets every variable back to its initial value
   */
  public abstract void _resetModel();

  /**
   * Makes one evolution step
   */
  public abstract void _evolution();

  /**
   * Computes the variables that follow from the others
   */
  public abstract void _fixedRelations();

}
