/*
 * Hosts the components listed in a subclass's config as child fragments. Once its view exists, it
 * adds each configured class in config order. Each add builds the component, attaches this
 * container, records the component under its class and commits a child transaction that places it,
 * hidden if the wrapper asks. Lookup, removal and behavior search all go through that class-keyed
 * map.
 */
package com.android.component.mvp.fragment.container;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.android.component.mvp.fragment.ComponentWrapper;
import com.android.component.mvp.fragment.IComponent;
import com.android.component.mvp.fragment.IComponentBehavior;
import com.android.component.mvp.fragment.config.ContainerConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractComponentContainer extends Fragment implements IComponentContainer {
  private final Map<Class<?>, IComponent> mComponents = new LinkedHashMap<>();

  protected abstract ContainerConfig getConfig();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    for (Class<? extends IComponent> clz : getConfig().keySet()) {
      addComponent(clz);
    }
  }

  @Override
  public <R extends IComponent> R getComponent(Class<R> clz) {
    return clz.cast(mComponents.get(clz));
  }

  @Override
  public <T extends IComponent> boolean addComponent(Class<T> clz) {
    ContainerConfig config = getConfig();
    ComponentWrapper<?> wrapper = config.get(clz);
    // An unconfigured class or one already present returns false, so each class holds at most one
    // component.
    if (wrapper == null || mComponents.containsKey(clz)) {
      return false;
    }
    IComponent component = wrapper.instance();
    component.attachContainer(this);
    // The component is recorded before the commit because its onViewCreated calls back into
    // onComponentViewCreated, which reads this map.
    mComponents.put(clz, component);
    FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
        .add(wrapper.resId(config.getClass()), component.getContent());
    // The config's runtime class is passed so that one wrapper can pick a different id or
    // visibility for each config.
    if (wrapper.initHidden(config.getClass())) {
      transaction.hide(component.getContent());
    }
    transaction.commit();
    return true;
  }

  @Override
  public <T extends IComponent> T removeComponent(Class<T> clz) {
    T component = clz.cast(mComponents.remove(clz));
    if (component != null) {
      getChildFragmentManager().beginTransaction().remove(component.getContent()).commit();
    }
    return component;
  }

  @Override
  public <T extends IComponentBehavior> T findBehavior(Class<T> clz) {
    // The first match in insertion order wins, and the result is null when no component implements
    // the behavior.
    for (IComponent component : mComponents.values()) {
      if (clz.isInstance(component)) {
        return clz.cast(component);
      }
    }
    return null;
  }

  @Override
  public void onComponentViewCreated(Class<? extends IComponent> clz) {
    mComponents.get(clz).onContainerInflated();
  }
}
