package com.android.component.mvp.fragment;

import com.android.component.mvp.fragment.config.ContainerConfig;

/**
 * Pairs a component with its placement. Resource id and initial visibility take the
 * ContainerConfig class asking, so one component can sit differently in each config.
 */
public interface ComponentWrapper<T extends IComponent> {
  /**
   * @return fragment instance
   */
  T instance();

  /**
   * @return resourceId

   */
  int resId(final Class<? extends ContainerConfig> from);

  /**
   * @return if component's content will change hidden
   */
  boolean initHidden(final Class<? extends ContainerConfig> from);
}
