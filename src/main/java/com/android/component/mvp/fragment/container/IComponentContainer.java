/*
 * Container whose components and behaviors are addressed by class: callers add, fetch or remove a
 * component by its class, find a behavior by class, and report when a component's view has been
 * created.
 */
package com.android.component.mvp.fragment.container;

import com.android.component.mvp.fragment.IComponent;
import com.android.component.mvp.fragment.IComponentBehavior;

public interface IComponentContainer {

  /* get component by class */
  <R extends IComponent> R getComponent(Class<R> clz);

  <T extends IComponent> boolean addComponent(Class<T> clz);

  <T extends IComponent> T removeComponent(Class<T> clz);

  <T extends IComponentBehavior> T findBehavior(Class<T> clz);

  void onComponentViewCreated(Class<? extends IComponent> clz);
}
