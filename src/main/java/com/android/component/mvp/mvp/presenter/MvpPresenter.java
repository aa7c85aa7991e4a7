/*
 * Base presenter that keeps its view and takes the hosting Activity and the component container
 * from it. Subclasses call findComponent and findBehavior to reach other components in the same
 * container. attachView must run first, because both lookups return null while no container is
 * attached. The lifecycle hooks are empty so subclasses can override them.
 */
package com.android.component.mvp.mvp.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.android.component.mvp.fragment.IComponent;
import com.android.component.mvp.fragment.IComponentBehavior;
import com.android.component.mvp.fragment.MTComponent;
import com.android.component.mvp.fragment.container.IComponentContainer;
import com.android.component.mvp.mvp.view.MvpView;

public class MvpPresenter<V extends MvpView> implements MTLifecycle {
  private V viewRef;

  private IComponentContainer mAttachContainer;

  protected Activity mActivity;

  /**
   * Only an Activity view or an MTComponent view sets mActivity. Only the MTComponent branch
   * attaches a container, so a presenter on an Activity view gets null from every lookup.
   */
  public void attachView(V view) {
    viewRef = view;
    if (viewRef instanceof Activity) {
      mActivity = (Activity) getView();
    } else if (viewRef instanceof MTComponent) {
      mActivity = ((Fragment) viewRef).getActivity();
      attachContainer(((MTComponent) viewRef).getContainer());
    }
  }

  private void attachContainer(final IComponentContainer container) {
    mAttachContainer = container;
  }

  protected  <T extends IComponent> T findComponent(Class<T> clz){
    if( mAttachContainer != null ) {
      return mAttachContainer.getComponent(clz);
    }
    return null;
  }

  protected  <T extends IComponentBehavior> T findBehavior(Class<T> clz){
    if( mAttachContainer != null ) {
      return mAttachContainer.findBehavior(clz);
    }
    return null;
  }

  @NonNull
  protected V getView() {
    return viewRef;
  }

  /**
   * These hooks do nothing by default, so subclasses override only the stages they need.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
  }

  public void onSaveInstanceState(Bundle outState) {
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onResume() {
  }

  @Override
  public void onStop() {
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onDestroy() {
  }
}
