/*
 * Wraps Firebase component registration so that creating each named component's instance is
 * recorded as an Android trace section under that name. Components without a name are added
 * unchanged, and the returned list keeps the registrar's order.
 */
package app.registrar;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrarProcessor;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentProcessor implements ComponentRegistrarProcessor {
    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        List arrayList = new ArrayList();
        // Builds a new list rather than changing the registrar's own, replacing each named
        // component with a copy whose factory is wrapped.
        for (Component component : (List<Component<?>>) registrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // The unwrapped component is captured because component is reassigned on the next
                // line. The lambda must call the original factory; calling the wrapped one would
                // make it invoke itself.
                Component original = component;
                component = component.withFactory(container -> traceComponent(name, original, container));
            }

            arrayList.add(component);
        }
        return arrayList;
    }

    // Creates the component's instance inside a named trace section.
    private static Object traceComponent(String name, Component component, ComponentContainer container) {
        try {
            Trace.beginSection(name);
            return component.getFactory().create(container);
        } finally {
            // Running in finally closes the section even when the factory throws, so every
            // beginSection is paired with an endSection.
            Trace.endSection();
        }
    }
}
