/*
 * An ordered map from each component class to the wrapper that builds and places that component.
 */
package com.android.component.mvp.fragment.config;

import com.android.component.mvp.fragment.ComponentWrapper;
import com.android.component.mvp.fragment.IComponent;

import java.util.LinkedHashMap;

public abstract class ContainerConfig
    extends LinkedHashMap<Class<? extends IComponent>, ComponentWrapper<?>> {
}
