/*
 * Contract for a component built on a support Fragment that can show or hide itself, is bound to a
 * container, and is told when that container is inflated.
 */
package com.android.component.mvp.fragment;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.android.component.mvp.fragment.container.IComponentContainer;

public interface IComponent {

  @NonNull Fragment getContent();

  void showSelf();

  void hideSelf();

  void attachContainer(@NonNull IComponentContainer container);

  IComponentContainer getContainer();

  void onContainerInflated();
}
