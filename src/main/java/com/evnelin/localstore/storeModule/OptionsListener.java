/*
 * Callback that delivers a tapped option row to its handler.
 */
package com.evnelin.localstore.storeModule;

public interface OptionsListener {
    void onClickListener(OptionsBean optionsBean);
}
