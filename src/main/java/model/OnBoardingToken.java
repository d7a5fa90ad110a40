/*
 * Declares only getters, so a holder of this type can read a token but never change it through it;
 * getOnBoardingImages returns a raw List, so callers cast its elements themselves.
 */
package model;

import java.util.List;

/**
 * One token of the onboarding pager as the screens read it. app.model.OnBoardingToken2, which the
 * repository maps the back end's tokens to, is the implementation.
 */
public interface OnBoardingToken {

    String getName();

    /** Where the token's link opens (its purchase link). */
    String getUrl();

    /** The token's theme colour, applied to the activity while the token is shown. */
    String getPrimaryColor();

    String getBackground();

    String getLogo();

    /** Image URLs shown on the token's page. */
    List getOnBoardingImages();
}
