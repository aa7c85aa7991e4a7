/*
 * Lifecycle callbacks a presenter receives, from onCreate with saved state through onDestroy.
 */
package com.android.component.mvp.mvp.presenter;

import android.os.Bundle;

public interface MTLifecycle {

  void onCreate(final Bundle savedInstanceState);

  void onStart();

  void onResume();

  void onStop();

  void onPause();

  void onDestroy();
}
