// Stands in for the EJS library: a view's variables, its elements bound to them, and the actions they run.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.opensourcephysics.drawing3d.MultiTrail;

public class EjsControl {
	private static int defaultScreen;
	private final String replaceName;
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> variables = new HashMap<>();
	private final Map<String, List<String>> listeners = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private boolean updateSimulation = true;

	/** replaceName names the window that is built as a panel, for a page or a tabbed pane that holds it. */
	public EjsControl(Object simulation, String replaceName, Frame owner) {
		this.replaceName = replaceName;
		targets.put("_simulation", simulation);
	}

	public static void setDefaultScreen(int screen) {
		defaultScreen = screen;
	}

	public static int getDefaultScreen() {
		return defaultScreen;
	}

	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	public void initialize() {
		// variables and elements are created as the view sets and adds them
	}

	public void setUpdateSimulation(boolean update) {
		updateSimulation = update;
	}

	public void setUserCodebase(URL codebase) {
		// resources are read from the class path here
	}

	public void addElementsMenuEntries() {
		// this library has no elements menu
	}

	public void addListener(String variable, String action) {
		listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
	}

	/** Overridden by the view, to copy the model's variables into this control. */
	public void propagateValues() {
	}

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) {
			element.refresh();
		}
	}

	public void reset() {
		resetTraces();
		for (ControlElement element : elements.values()) {
			element.reset();
		}
	}

	public void resetTraces() {
		for (ControlElement element : elements.values()) {
			if (element.getObject() instanceof MultiTrail trail) {
				trail.clear();
			}
		}
	}

	public ControlElement addElement(ControlElement element, String name) {
		elements.put(name, element);
		element.attach(this, name.equals(replaceName));
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	public Component getComponent(String name) {
		return (Component) elements.get(name).getObject();
	}

	public void setValue(String name, Object value) {
		variables.put(name, value);
	}

	public Value getValue(String name) {
		return new Value(variables.get(name));
	}

	public double getDouble(String name) {
		return ((Number) variables.get(name)).doubleValue();
	}

	public int getInt(String name) {
		return ((Number) variables.get(name)).intValue();
	}

	public boolean getBoolean(String name) {
		return (Boolean) variables.get(name);
	}

	boolean hasVariable(String name) {
		return variables.containsKey(name);
	}

	/** A variable's value, or the value of a %target.method()% expression. */
	Object resolve(String value) {
		return value.startsWith("%") ? invoke(value.substring(1, value.length() - 1)) : variables.get(value);
	}

	/** A user's change: sets the variable and runs its listeners. */
	void userChange(String variable, Object value) {
		variables.put(variable, value);
		if (updateSimulation) {
			for (String action : listeners.getOrDefault(variable, List.of())) {
				invoke(action);
			}
		}
	}

	/** Runs target.method() or method("argument") on a target; the simulation is the default target. */
	Object invoke(String call) {
		int open = call.indexOf('(');
		int dot = call.lastIndexOf('.', open);
		Object target = targets.get(dot < 0 ? "_simulation" : call.substring(0, dot));
		String method = call.substring(dot + 1, open);
		String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
		try {
			if (argument.isEmpty()) {
				return target.getClass().getMethod(method).invoke(target);
			}
			return target.getClass().getMethod(method, String.class).invoke(target, argument.substring(1, argument.length() - 1));
		} catch (InvocationTargetException exc) {
			throw new IllegalStateException(call + " failed", exc.getCause());
		} catch (ReflectiveOperationException exc) {
			throw new IllegalArgumentException("Cannot run " + call, exc);
		}
	}

	public static class Value {
		private final Object object;

		Value(Object object) {
			this.object = object;
		}

		public Object getObject() {
			return object;
		}
	}
}
