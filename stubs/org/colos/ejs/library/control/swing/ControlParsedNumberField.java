package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.ControlElement;

/**
 * A small stand-in for the library's ControlParsedNumberField: a JTextField that shows its
 * variable with a format. While the user types, the variable is blocked; Enter sets it to the
 * number typed, and text that is not a number is refused and shown on a red background.
 */
public class ControlParsedNumberField extends ControlElement {
  private static final Color WRONG = new Color(255, 160, 160);
  private final JTextField field = new JTextField();
  private final Color background = field.getBackground();
  private DecimalFormat format = new DecimalFormat("0.0##");

  public ControlParsedNumberField() {
    field.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _event) {
        String text = field.getText().trim();
        ParsePosition position = new ParsePosition(0);
        Number number = format.parse(text, position);
        if(number == null || position.getIndex() != text.length()) {
          field.setBackground(WRONG);
          return;
        }
        field.setBackground(background);
        variableChanged(getProperty("variable"), number.doubleValue());
      }
    });
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent _event) { variableEdited(); }
      public void removeUpdate(DocumentEvent _event) { variableEdited(); }
      public void changedUpdate(DocumentEvent _event) { variableEdited(); }
    });
  }

  public Object getObject() {
    return field;
  }

  protected void applyProperty(String _property, Object _value) {
    if("variable".equals(_property)) {
      field.setText(format.format(toDouble(_value)));
      field.setBackground(background);
    }
    else if("format".equals(_property)) {
      format = new DecimalFormat(_value.toString());
    }
    else if("columns".equals(_property)) {
      field.setColumns((int) toDouble(_value));
      field.setMinimumSize(field.getPreferredSize());
    }
    else {
      super.applyProperty(_property, _value);
    }
  }

}
