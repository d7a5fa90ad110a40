/*
 * Turns an OnBoardingToken response into an OnBoardingToken2 model. It copies the name, theme
 * colour and purchase link, and picks image URLs out of the token's media list by subtype. The
 * untyped map entry casts its argument and hands it to the typed overload, so a response of any
 * other type throws ClassCastException.
 */
package app.onboarding;

import com.dalvirel.repository.models.ResponseMedia;
import com.dalvirel.repository.models.responses.OnBoardingToken;

import fetch.ResponseMapper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import media.MediaUtils;

import app.model.OnBoardingToken2;

import kotlin.collections.CollectionsKt;

public final class OnBoardingResponseMapper implements ResponseMapper {
    OnBoardingResponseMapper() {
    }

    @Override
    public Object map(Object response) {
        return map((OnBoardingToken) response);
    }

    public OnBoardingToken2 map(OnBoardingToken responseModel) {
        Intrinsics.checkNotNullParameter(responseModel, "responseModel");
        String name = responseModel.getTokenName();
        List tokenMedia = responseModel.getTokenMedia();
        // When the media list is null, both single-image URLs stay null and no search runs; which
        // entry matches is left to MediaUtils.findMediaUrl.
        String backgroundUrl = tokenMedia != null ? MediaUtils.findMediaUrl(tokenMedia, "ONBOARDING_BACKGROUND_IMAGE") : null;
        List logoMedia = responseModel.getTokenMedia();
        String logoUrl = logoMedia != null ? MediaUtils.findMediaUrl(logoMedia, "ONBOARDING_LOGO_IMAGE") : null;
        String themeColor = responseModel.getTokenThemeColor();
        String purchaseLink = responseModel.getTokenPurchaseLink();
        Iterable<ResponseMedia> iterable = responseModel.getTokenMedia();

        List onboardingImages;
        // A null media list gives null, while a list with no matching entries gives an empty list,
        // so callers can tell the two cases apart. Matches keep list order and duplicates.
        if (iterable != null) {
            // URLs of all media with the onboarding image subtype
            List<ResponseMedia> filteredList = new ArrayList<>();
            for (Object element : iterable) {
                ResponseMedia media = (ResponseMedia) element;
                if (Intrinsics.areEqual(media.getSubtype(), "ONBOARDING_IMAGE")) {
                    filteredList.add(media);
                }
            }
            // filteredList is a Collection, so the capacity hint is exactly its size and the
            // default of 10 goes unused.
            List<String> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filteredList, 10));
            for (ResponseMedia media : filteredList) {
                mappedList.add(media.getUrl());
            }
            onboardingImages = mappedList;
        } else {
            onboardingImages = null;
        }

        return new OnBoardingToken2(name, backgroundUrl, logoUrl, themeColor, purchaseLink, onboardingImages);
    }
}
