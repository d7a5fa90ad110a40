/*
 * Static helpers that turn repository response models into card-layer values: a list of media
 * URLs, the URL of the first media item matching a subtype, and a CardAction built from a section
 * action. The action's route and mode are found by matching enum getValue strings.
 */
package app.util2;

import android.os.Bundle;

import app.cards.CardAction;

import com.dalvirel.cards.models.CardActionMode;
import com.dalvirel.cards.models.ScreenRoute;
import com.dalvirel.repository.models.ResponseMedia;
import com.dalvirel.repository.models.ResponseSectionAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ResponseMapper {

    public static final List getMediaUrls(List<ResponseMedia> list) {
        // The list is presized to the input; order is kept, and each item adds exactly one URL.
        Collection<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ResponseMedia media : list) {
            urls.add(media.getUrl());
        }
        return CollectionsKt.toMutableList(urls);
    }

    public static final String findMediaUrl(List<ResponseMedia> list, String key) {
        for (ResponseMedia media : list) {
            // getSubtype and getSubType are both compared, so a match on either counts; the first
            // match wins, and no match gives null.
            if (Intrinsics.areEqual(media.getSubtype(), key) || Intrinsics.areEqual(media.getSubType(), key)) {
                return media.getUrl();
            }
        }
        return null;
    }

    public static final CardAction toActionModel(ResponseSectionAction action) {
        ScreenRoute destination = null;
        for (ScreenRoute route : ScreenRoute.values()) {
            if (Intrinsics.areEqual(route.getValue(), action.getDestination())) {
                destination = route;
                break;
            }
        }
        CardActionMode actionType = null;
        for (CardActionMode mode : CardActionMode.values()) {
            if (Intrinsics.areEqual(mode.getValue(), action.getActionType())) {
                actionType = mode;
                break;
            }
        }
        // An unmatched destination stays null, while an unmatched action type falls back to NONE,
        // so CardAction never receives a null mode.
        if (actionType == null) {
            actionType = CardActionMode.NONE;
        }

        Bundle bundle = new Bundle();

        // in-app actions carry an id, all others carry the destination url
        bundle.putString(actionType == CardActionMode.IN_APP ? "ACTION_ID" : "ACTION_URL",
                actionType == CardActionMode.IN_APP ? action.getId() : action.getDestination());

        return new CardAction(actionType, destination, bundle);
    }
}
