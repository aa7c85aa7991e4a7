package com.android.component.mvp.fragment.container;

/**
 * Supplies a container instance and the resource id it is placed into.
 */
public interface ContainerWrapper<T extends AbstractComponentContainer> {
  /**
   * @return fragment instance
   */
  T instance();

  /**
   * @return resourceId
   */
  int resourceId();
}
