package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * A small stand-in for the library's ControlElement: one element of a view, with its properties
 * given as text. A property whose value is the name of a variable follows that variable, a value
 * wrapped in % signs is computed by calling the named method, and any other value is a constant.
 */
public abstract class ControlElement {
  EjsControl control = null;
  private final Map<String, String> properties = new LinkedHashMap<String, String>();
  /**
   * The value each bound or computed property last gave the element
   */
  private final Map<String, Object> shown = new HashMap<String, Object>();
  /**
   * True while the control pushes a value into the element, so that its listeners do not take it
   * for a change made by the user
   */
  private boolean applying = false;

  /**
   * Sets a property. A constant is applied at once, a bound or computed one at the next refresh.
   * @param _property String
   * @param _value String a constant, the name of a variable, or a method call wrapped in % signs
   * @return ControlElement this element, so that calls can be chained
   */
  public ControlElement setProperty(String _property, String _value) {
    properties.put(_property, _value);
    if(!isComputed(_value) && !control.isVariable(_value)) {
      applyValue(_property, _value);
    }
    // A constant may have changed what a bound property shows, so all of them are applied again
    shown.clear();
    return this;
  }

  public String getProperty(String _property) {
    return properties.get(_property);
  }

  /**
   * @return Object the Swing component or the drawable of this element
   */
  public abstract Object getObject();

  /**
   * Applies one property to the element. The value is a String for a constant, or the value of
   * the variable or method that the property names.
   * @param _property String
   * @param _value Object
   */
  protected void applyProperty(String _property, Object _value) {
    if("parent".equals(_property)) {
      control.getElement(_value.toString()).addChild(this);
    }
    if(!(getObject() instanceof JComponent)) {
      return;
    }
    JComponent component = (JComponent) getObject();
    if("tooltip".equals(_property)) {
      component.setToolTipText(_value.toString());
    }
    else if("enabled".equals(_property)) {
      component.setEnabled(toBoolean(_value));
    }
    else if("size".equals(_property)) {
      int[] size = toInts(_value);
      component.setPreferredSize(new Dimension(size[0], size[1]));
    }
    else if("background".equals(_property)) {
      component.setBackground(toColor(_value));
    }
  }

  /**
   * Adds a child element to this one, at the child's position when this one has a border layout
   * @param _child ControlElement
   */
  protected void addChild(ControlElement _child) {
    addComponent((Container) getObject(), _child);
  }

  protected static void addComponent(Container _container, ControlElement _child) {
    String position = _child.getProperty("position");
    if(_container.getLayout() instanceof BorderLayout) {
      position = position == null ? "center" : position;
      _container.add((Component) _child.getObject(), Character.toUpperCase(position.charAt(0)) + position.substring(1).toLowerCase());
    }
    else {
      _container.add((Component) _child.getObject());
    }
    _container.revalidate();
  }

  /**
   * Runs after the element is refreshed at every update of the control
   */
  protected void afterUpdate() {
  }

  /**
   * Brings the element's own state back to the initial one when the control is reset
   */
  protected void afterReset() {
  }

  /**
   * Tells the control that the user gave a variable of the element a new value
   * @param _variable String
   * @param _value Object
   */
  protected void variableChanged(String _variable, Object _value) {
    if(!applying) {
      control.variableChanged(this, _variable, _value, getProperty("action"));
    }
  }

  /**
   * Tells the control that the user made the element run an action
   * @param _action String the method call, or null for none
   */
  protected void userAction(String _action) {
    if(!applying) {
      control.userAction(this, _action);
    }
  }

  /**
   * Tells the view that the user is editing the element's variable, so that it is not overwritten
   */
  protected void variableEdited() {
    if(!applying) {
      control.blockVariable(getProperty("variable"));
    }
  }

  /**
   * @param _name String
   * @return boolean whether the control holds a variable of that name
   */
  protected boolean isVariable(String _name) {
    return control.isVariable(_name);
  }

  protected URL getResource(String _path) {
    return control.getResource(_path);
  }

  /**
   * Applies every bound or computed property whose value has changed since it was last applied
   */
  void refresh() {
    for(Map.Entry<String, String> entry : properties.entrySet()) {
      String value = entry.getValue();
      Object current;
      if(isComputed(value)) {
        current = control.invoke(value.substring(1, value.length() - 1));
      }
      else if(control.isVariable(value)) {
        current = control.getVariable(value);
      }
      else {
        continue;
      }
      if(!current.equals(shown.get(entry.getKey()))) {
        shown.put(entry.getKey(), current);
        applyValue(entry.getKey(), current);
      }
    }
  }

  /**
   * Applies every bound or computed property again
   */
  void refreshAll() {
    shown.clear();
    refresh();
  }

  private void applyValue(String _property, Object _value) {
    applying = true;
    try {
      applyProperty(_property, _value);
    } finally {
      applying = false;
    }
  }

  private static boolean isComputed(String _value) {
    return _value.length() > 1 && _value.startsWith("%") && _value.endsWith("%");
  }

  protected static double toDouble(Object _value) {
    return _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble(_value.toString().trim());
  }

  protected static boolean toBoolean(Object _value) {
    return _value instanceof Boolean ? ((Boolean) _value).booleanValue() : "true".equalsIgnoreCase(_value.toString().trim());
  }

  /**
   * @param _value Object numbers separated by commas, such as "712,436"
   * @return int[]
   */
  protected static int[] toInts(Object _value) {
    String[] parts = _value.toString().split(",");
    int[] numbers = new int[parts.length];
    for(int i = 0; i < parts.length; i++) {
      numbers[i] = Integer.parseInt(parts[i].trim());
    }
    return numbers;
  }

  /**
   * @param _value Object a color's name, such as "orange" or "GREEN", or "r,g,b" or "r,g,b,a"
   * @return Color
   */
  protected static Color toColor(Object _value) {
    String text = _value.toString().trim();
    if(text.indexOf(',') >= 0) {
      int[] rgba = toInts(text);
      return new Color(rgba[0], rgba[1], rgba[2], rgba.length > 3 ? rgba[3] : 255);
    }
    try {
      return (Color) Color.class.getField(text.toLowerCase()).get(null);
    } catch (ReflectiveOperationException ex) {
      return Color.BLACK;
    }
  }

}
