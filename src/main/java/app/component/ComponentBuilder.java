package app.component;

import androidx.lifecycle.f0_2;

/**
 * The setters return the builder, so calls can be chained before build().
 */
public interface ComponentBuilder {
    ComponentBuilder setModule(hh.c_2 module);
    ComponentBuilder setLifecycleOwner(f0_2 owner);
    ih.e_2 build();
}
