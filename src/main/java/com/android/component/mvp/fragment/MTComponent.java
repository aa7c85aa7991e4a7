/*
 * A fragment that serves as one component of a container. It returns itself as its content and
 * shows or hides itself in its own fragment manager. It keeps the container given to
 * attachContainer and reports its view creation to that container, which then calls back
 * onContainerInflated.
 */
package com.android.component.mvp.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.android.component.mvp.fragment.container.IComponentContainer;
import com.android.component.mvp.mvp.view.MvpView;

public class MTComponent extends Fragment implements IComponent, MvpView {
  private IComponentContainer mContainer;

  @Override
  public Fragment getContent() {
    return this;
  }

  @Override
  public void showSelf() {
    getFragmentManager().beginTransaction().show(getContent()).commit();
  }

  @Override
  public void hideSelf() {
    getFragmentManager().beginTransaction().hide(getContent()).commit();
  }

  @Override
  public void attachContainer(IComponentContainer container) {
    mContainer = container;
  }

  @Override
  public IComponentContainer getContainer() {
    return mContainer;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // attachContainer must run before the view is created. The runtime class sent here is the key
    // the container looks this component up by.
    getContainer().onComponentViewCreated(getClass());
  }

  @Override
  public void onContainerInflated() {
  }
}
