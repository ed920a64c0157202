/*
 * Callback through which the banner list reports the chosen banner URL.
 */
package com.evnelin.localstore.categoriasModule;

public interface BannerListener {
    void onClickBanner(final String url);
}
