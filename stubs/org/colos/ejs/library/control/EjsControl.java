package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.View;

/**
 * A small stand-in for the library's EjsControl. It holds the values of the model variables by
 * name, the view's elements, and the objects that the actions call, and joins them: update()
 * pushes the variables into the elements, and a change made by the user goes back into the model
 * through the view's read(String) before the element's actions run.
 */
public abstract class EjsControl implements View {
  private final Map<String, Object> targets = new LinkedHashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;
  private URL userCodebase = null;

  /**
   * The simulation, the name and the frame are not needed by this stand-in.
   * @param _simulation Object
   * @param _name String
   * @param _frame Frame
   */
  public EjsControl(Object _simulation, String _name, Frame _frame) {
  }

  /**
   * Adds an object whose methods the actions and the computed properties call
   * @param _name String the name used in front of a method, as in "_model.method()"
   * @param _target Object
   */
  public void addTarget(String _name, Object _target) {
    targets.put(_name, _target);
  }

  /**
   * Fills the table of variables with the model's values
   */
  public void initialize() {
    propagateValues();
  }

  /**
   * Until this is set to true, a change made by the user is stored but neither read into the model
   * nor followed by the element's actions.
   * @param _update boolean
   */
  public void setUpdateSimulation(boolean _update) {
    updateSimulation = _update;
  }

  /**
   * Sets where images that are not among the program's resources are looked for
   * @param _codebase URL
   */
  public void setUserCodebase(URL _codebase) {
    userCodebase = _codebase;
  }

  /**
   * The elements of this stand-in have no popup menus, so there are no entries to add.
   */
  public void addElementsMenuEntries() {
  }

  /**
   * Registers a variable that read(String) copies into the model when the user changes it
   * @param _name String
   */
  public void addListener(String _name) {
    listeners.add(_name);
  }

  public double getDouble(String _name) {
    return ((Number) variables.get(_name)).doubleValue();
  }

  public boolean getBoolean(String _name) {
    return ((Boolean) variables.get(_name)).booleanValue();
  }

  public void setValue(String _name, double _value) {
    variables.put(_name, _value);
  }

  public void setValue(String _name, boolean _value) {
    variables.put(_name, _value);
  }

  /**
   * Adds an element under a name, so that other elements can name it as their parent
   * @param _element ControlElement
   * @param _name String
   * @return ControlElement the same element, so that its properties can be set in a chain
   */
  public ControlElement addElement(ControlElement _element, String _name) {
    _element.control = this;
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) {
    return elements.get(_name);
  }

  /**
   * Sets the value of every model variable with setValue(). The view overrides it.
   */
  public abstract void propagateValues();

  /**
   * Propagates the model values, then refreshes every element from its bound and computed
   * properties and lets it do its own work for the update
   */
  public void update() {
    propagateValues();
    for(ControlElement element : elements.values()) {
      element.refresh();
      element.afterUpdate();
    }
  }

  /**
   * Brings every element back to its initial state and refreshes it
   */
  public void reset() {
    for(ControlElement element : elements.values()) {
      element.afterReset();
      element.refreshAll();
    }
  }

  boolean isVariable(String _name) {
    return variables.containsKey(_name);
  }

  Object getVariable(String _name) {
    return variables.get(_name);
  }

  /**
   * Stores the value the user gave a variable and reads it into the model when it is registered,
   * then runs the actions of the element
   */
  void variableChanged(ControlElement _element, String _variable, Object _value, String _action) {
    variables.put(_variable, _value);
    if(updateSimulation && listeners.contains(_variable)) {
      read(_variable);
    }
    userAction(_element, _action);
  }

  /**
   * Runs the action and then the second action of the element
   */
  void userAction(ControlElement _element, String _action) {
    if(!updateSimulation) {
      return;
    }
    if(_action != null) {
      invoke(_action);
    }
    String secondAction = _element.getProperty("_ejs_SecondAction_");
    if(secondAction != null) {
      invoke(secondAction);
    }
  }

  /**
   * Calls a method written as text: "_model.method()" calls it on the target added as "_model",
   * and a bare "method()" on the first target that has it.
   * @param _call String
   * @return Object what the method returns
   */
  Object invoke(String _call) {
    String call = _call.substring(0, _call.indexOf('(')).trim();
    int dot = call.lastIndexOf('.');
    String method = call.substring(dot + 1);
    Collection<Object> candidates = dot < 0 ? targets.values() : Collections.singletonList(targets.get(call.substring(0, dot)));
    for(Object target : candidates) {
      try {
        return target.getClass().getMethod(method).invoke(target);
      } catch (NoSuchMethodException ex) {
        // The next target may have it
      } catch (InvocationTargetException ex) {
        throw new RuntimeException(ex.getCause());
      } catch (IllegalAccessException ex) {
        throw new RuntimeException(ex);
      }
    }
    throw new IllegalArgumentException("No target has the method of " + _call);
  }

  /**
   * Finds an image among the program's resources, or else under the user codebase
   */
  URL getResource(String _path) {
    URL url = EjsControl.class.getResource(_path);
    if(url == null && userCodebase != null) {
      try {
        url = new URL(userCodebase, _path.substring(1));
      } catch (MalformedURLException ex) {
      }
    }
    return url;
  }

}
