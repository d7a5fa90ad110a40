package app.registrar;

import app.injection.d_2;
import app.injection.e_2;
import app.injection.j_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

/**
 * Items whose g() is null are returned as they are. The rest are replaced by r() with a callback
 * that runs inside a trace section named after g(). The output keeps the registrar's order.
 */
public class TracingComponentProcessor implements j_2 {
    @Override
    public List a(ComponentRegistrar registrar) {
        List arrayList = new ArrayList();
        for (d_2 component : (List<d_2>) registrar.getComponents()) {
            String name = component.g();
            if (name != null) {
                // The lambda needs its own copy because component is reassigned on the next line,
                // so it is not effectively final and cannot be captured.
                d_2 original = component;
                component = component.r(container -> traceComponent(name, original, container));
            }

            arrayList.add(component);
        }
        return arrayList;
    }

    // Creates the component's instance inside a named trace section.
    private static Object traceComponent(String name, d_2 component, e_2 container) {
        try {
            TraceSection.beginSection(name);
            return component.f().a(container);
        } finally {
            TraceSection.endSection();
        }
    }
}
