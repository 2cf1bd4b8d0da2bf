/*
 * Runs a one-second countdown on a TextView used as a resend button: startTimer disables and
 * selects the view, writes the remaining seconds on each tick, and on completion restores it
 * through reset. The Observable goes through baseView.bindToLifecycle before subscribing, tying
 * the timer to that view's lifecycle.
 */
package norrotec.com.imachinetool.tools;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import norrotec.com.imachinetool.ui.base.BaseMvpView;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Func1;

public class CountDownHelper {

  protected BaseMvpView baseView;
  private TextView textView;

  private CountDownHelper(BaseMvpView view, TextView text) {
    this.baseView = view;
    this.textView = text;
  }

  public static CountDownHelper create(BaseMvpView view, TextView text) {

    return new CountDownHelper(view, text);
  }

  /**
   * When the view is a Fragment, completion resets the text only if the fragment is still added;
   * otherwise reset runs unconditionally.
   */
  public void startCountDown(final int seconds) {
    if (baseView instanceof Fragment) {
      final Fragment fragment = (Fragment) baseView;
      startTimer(seconds, new Action0() {
        @Override
        public void call() {
          if (fragment.isAdded()) {
            reset();
          }
        }
      });
    } else {
      startTimer(seconds, null);
    }
  }

  public void startCountDown() {
    startCountDown(59);
  }

  private void startTimer(final int seconds, final Action0 action) {
    textView.setEnabled(false);
    textView.setSelected(true);
    // interval emits 0, 1, 2 and so on starting at once, and takeUntil passes the matching item
    // before completing, so seconds = 59 gives 60 ticks showing "59秒" down to "0秒".
    Observable<Long> observable = Observable.interval(0, 1, TimeUnit.SECONDS)
        .takeUntil(new Func1<Long, Boolean>() {
          @Override
          public Boolean call(Long i) {
            return i == seconds;
          }
        })
        .observeOn(AndroidSchedulers.mainThread());
    baseView.bindToLifecycle(observable).subscribe(new Observer<Long>() {
      @Override
      public void onCompleted() {
        if (action != null) {
          action.call();
        } else {
          reset();
        }

      }

      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onNext(Long l) {
        if (textView != null)
          textView.setText(seconds - l + "秒");
      }
    });
  }

  public void reset() {
    if (textView != null) {
      textView.setEnabled(true);
      textView.setSelected(false);
      textView.setText("获取验证码");
    }
  }

}
