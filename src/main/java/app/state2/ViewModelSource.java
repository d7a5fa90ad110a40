/*
 * Declares a state holder, a LiveData to observe and a clear operation.
 */
package app.state2;

import androidx.lifecycle.LiveData;

public interface ViewModelSource {
  Event getStateHolder();
  LiveData getLiveData();
  void clear();
}
