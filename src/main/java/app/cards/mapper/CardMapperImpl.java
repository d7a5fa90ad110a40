/*
 * Turns server section responses into UI card models. The sections mapper walks each page section
 * and its subsections, picks a card type from the section's type string, and sends every card
 * through createCardModel. That method reads the first action, fills in detail objects where the
 * action's destination calls for them, and picks localized text and media by fixed keys. The state
 * mapper wraps the resulting list with the theme color. The single-card mapper converts one
 * details response using a type and details supplied by the caller. Nothing is cached, and each
 * factory call returns a fresh anonymous mapper.
 */
package app.cards.mapper;

import com.dalvirel.cards.models.ScreenRoute;
import com.dalvirel.repository.models.GeneralCardDetails;
import com.dalvirel.repository.models.ResponseMedia;
import com.dalvirel.repository.models.ResponseSectionAction;
import com.dalvirel.repository.models.SectionCard;
import com.dalvirel.repository.models.SectionsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.GameDetails;
import app.model.VoteDetails;

import app.cards.ButtonCard;
import app.cards.CardAction;
import app.cards.CardItem;
import app.cards.CardSection;
import app.cards.CardSectionsWrapper;
import app.cards.CardType;
import app.cards.CardType1;
import app.cards.CardType2;
import app.cards.CardType3;
import app.cards.CardType4;
import app.cards.CardType5;
import app.cards.CardType6;
import app.cards.CardType7;
import app.cards.CardType10;
import app.cards.CardType12;
import app.cards.CardType13;
import app.cards.ImageCard;

import mapping.SectionCardMapping;

import fetch.ResponseMapper;

import kotlin.collections.CollectionsKt;

public final class CardMapperImpl implements CardMapper {
    /**
     * Builds one card from a section card. Only CardType1 receives tokenThemeColor, and a non-null
     * details argument wins over anything derived from the action.
     */
    private CardItem createCardModel(SectionCard sectionCard, CardType type, String tokenThemeColor, Object details) {
        // Only the first section action is used. getOrNull yields null for an empty action list,
        // so a card without actions gets a null action and, unless details are given, null
        // details.
        ResponseSectionAction responseSectionAction = (ResponseSectionAction) CollectionsKt.getOrNull(sectionCard.getSectionActions(), 0);
        CardAction action = (responseSectionAction != null) ? SectionCardMapping.toActionModel(responseSectionAction) : null;
        Object localDetails = details;

        // Without explicit details, derive them from the destination of the card's first action
        if (details == null) {
            // A null action gives a null route, which falls to the branch that leaves details
            // null.
            ScreenRoute route = action != null ? action.getDestination() : null;
            // Reaching this branch means action is non-null, since a null route cannot equal
            // VOTE_DETAILS, so getActionId is called on a real action.
            if (route == ScreenRoute.VOTE_DETAILS) {
                // Only the action id is supplied here; every other VoteDetails argument is passed
                // as null.
                localDetails = new VoteDetails(action.getActionId(), null, null, null, null, null, null, null, 254, null);
            } else if (route != ScreenRoute.GAME_DETAILS && route != ScreenRoute.PREDICT) {
                localDetails = null;
            } else {
                // GAME_DETAILS and PREDICT both build GameDetails from the action id, with every
                // other argument null. For example, an action with destination PREDICT and id 42
                // yields a GameDetails built from 42.
                localDetails = new GameDetails(action.getActionId(), null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 67108862, null);
            }
        }

        // Each branch reads its text with findLocalizedText and its images with findMediaUrl,
        // using fixed keys. A key the card lacks leaves that field to whatever those lookups
        // return.
        switch (type) {
            case Type1:
                String sectionType1 = sectionCard.getSectionType();
                String title = sectionCard.findLocalizedText("TITLE_TEXT");
                String buttonText = sectionCard.findLocalizedText("BUTTON_TEXT");
                String heroImage = SectionCardMapping.findMediaUrl(sectionCard.getSectionMedia(), "HERO_IMAGE");
                String coinImg = SectionCardMapping.findMediaUrl(sectionCard.getSectionMedia(), "COIN_IMAGE");
                String logoImage = SectionCardMapping.findMediaUrl(sectionCard.getSectionMedia(), "LOGO_IMAGE");


                // CardType1 is the only card that also takes the theme color; its last two
                // arguments are passed as null.
                return (CardItem) (new CardType1(sectionType1, localDetails, action, buttonText, tokenThemeColor, title, logoImage, heroImage, coinImg, null, null));

            case Type2:
                return (CardItem) (new CardType2(sectionCard.getSectionType(), localDetails, action, SectionCardMapping.findMediaUrl(sectionCard.getSectionMedia(), "HERO_IMAGE"), sectionCard.findLocalizedText("TITLE_TEXT")));
            case Type3:
                return (CardItem) (new CardType3(sectionCard.getSectionType(), localDetails, action, SectionCardMapping.findMediaUrl(sectionCard.getSectionMedia(), "LOGO_IMAGE"), sectionCard.findLocalizedText("BODY_TEXT"), SectionCardMapping.findMediaUrl(sectionCard.getSectionMedia(), "HERO_IMAGE"), sectionCard.findLocalizedText("SMALL_TEXT")));
            case Type4:
                return (CardItem) (new CardType4(sectionCard.getSectionType(), localDetails, action, SectionCardMapping.findMediaUrl(sectionCard.getSectionMedia(), "HERO_IMAGE"), sectionCard.findLocalizedText("BUTTON_TEXT")));
            case Type5:
                return (CardItem) (new CardType5(sectionCard.getSectionType(), localDetails, action, SectionCardMapping.findMediaUrl(sectionCard.getSectionMedia(), "HERO_IMAGE"), sectionCard.findLocalizedText("TITLE_TEXT"), sectionCard.findLocalizedText("SMALL_TEXT")));
            case Type6:
                return (CardItem) (new CardType6(sectionCard.getSectionType(), localDetails, action, sectionCard.findLocalizedText("BODY_TEXT"), SectionCardMapping.findMediaUrl(sectionCard.getSectionMedia(), "HERO_IMAGE"), sectionCard.findLocalizedText("BUTTON_TEXT")));
            case Type7:
                return (CardItem) (new CardType7(sectionCard.getSectionType(), localDetails, action, SectionCardMapping.findMediaUrl(sectionCard.getSectionMedia(), "HERO_IMAGE"), sectionCard.findLocalizedText("TITLE_TEXT")));
            case Type8:
                return (CardItem) (new ButtonCard(sectionCard.getSectionType(), localDetails, action, SectionCardMapping.findMediaUrl(sectionCard.getSectionMedia(), "HERO_IMAGE"), sectionCard.findLocalizedText("TITLE_TEXT"), sectionCard.findLocalizedText("BODY_TEXT"), sectionCard.findLocalizedText("BUTTON_TEXT")));
            case Type9:
                return (CardItem) (new ImageCard(sectionCard.getSectionType(), localDetails, action, SectionCardMapping.findMediaUrl(sectionCard.getSectionMedia(), "HERO_IMAGE")));
            case Type10:
                return (CardItem) (new CardType10(sectionCard.getSectionType(), localDetails, action, SectionCardMapping.findMediaUrl(sectionCard.getSectionMedia(), "LOGO_IMAGE"), sectionCard.findLocalizedText("TITLE_TEXT"), sectionCard.findLocalizedText("BODY_TEXT")));
            case Type11:
                // Type11 builds a CardType12 from the section type alone, dropping the action,
                // details, text and media.
                return (CardItem) (new CardType12(sectionCard.getSectionType(), (String) null));
            // Type13 takes no details, even when some are supplied, and collects one image per
            // subsection instead of reading its own media.
            case Type13:
                String sectionType = sectionCard.getSectionType();
                String localizedTitle = sectionCard.findLocalizedText("TITLE_TEXT");
                String localizedBody = sectionCard.findLocalizedText("BODY_TEXT");
                String localizedButton = sectionCard.findLocalizedText("BUTTON_TEXT");
                Iterable subSections = sectionCard.getSubSections();
                // Pre-sizes the list to the subsection count, or to 10 when the iterable's size is
                // unknown.
                Collection mediaLocations = new ArrayList(CollectionsKt.collectionSizeOrDefault(subSections, 10));
                for (Object subSection : subSections) {
                    SectionCard sectionCard1 = (SectionCard) subSection;
                    // Each subsection must carry at least one media entry. Only the location of
                    // the first entry is kept, in subsection order.
                    mediaLocations.add(((ResponseMedia) sectionCard1.getSectionMedia().get(0)).getLocation());
                }
                return (CardItem) (new CardType13(sectionType, action, localizedTitle, localizedBody, localizedButton, (List) CollectionsKt.toMutableList((Collection) mediaLocations)));
            default:
                // Any CardType value without a branch above ends the mapping with
                // NoWhenBranchMatchedException.
                throw new kotlin.NoWhenBranchMatchedException();
        }


    }

    @Override

    public ResponseMapper sectionsMapper() {
        // Each call returns a new mapper that uses the enclosing instance's createCardModel. map
        // casts its input, so anything other than a SectionsResponse fails with
        // ClassCastException.
        return new ResponseMapper() {

            @Override
            public Object map(Object o) {
                return mapSections((SectionsResponse) o);
            }

            public List mapSections(SectionsResponse sectionsResponse) {
                // Produces one CardSection per page section, in response order.
                Iterable sections = sectionsResponse.getPageSections();
                CardMapperImpl mapper = CardMapperImpl.this;
                Collection cardSections = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
                for (Object sectionItem : sections) {
                    SectionCard sectionModel = (SectionCard) sectionItem;
                    String sectionId = sectionModel.getSectionType();
                    String sectionTitle = sectionModel.findLocalizedText("SECTION_TITLE");
                    // A section without a scroll value defaults to VERTICAL.
                    String sectionScroll = sectionModel.getSectionScroll() != null ? sectionModel.getSectionScroll() : "VERTICAL";
                    Iterable subSections = sectionModel.getSubSections();
                    Collection cardItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(subSections, 10));


                    for (Object subSection : subSections) {
                        SectionCard cardModel = (SectionCard) subSection;
                        CardType.Companion companion = CardType.Companion;
                        // The card type comes from the parent section's type, not the
                        // subsection's, so all cards in one section map to the same CardType. A
                        // null section type becomes an empty string before the lookup.
                        String sectionType = sectionModel.getSectionType();
                        if (sectionType == null) {
                            sectionType = "";
                        }

                        // Cards get the response-wide theme color and null details, so their
                        // details come only from their first action's destination.
                        cardItems.add(mapper.createCardModel(cardModel, companion.fromValue(sectionType), sectionsResponse.getTokenThemeColor(), (Object) null));
                    }


                    // The card list is copied into a mutable list before it is attached to its
                    // section, as is the outer section list at the end.
                    List list = (List) CollectionsKt.toMutableList((Collection) cardItems);
                    cardSections.add(new CardSection(sectionId, sectionTitle, sectionScroll, list));
                }

                return (List) CollectionsKt.toMutableList((Collection) cardSections);

            }
        };
    }

    @Override
    public ResponseMapper sectionsStateMapper() {
        return new ResponseMapper() {
            @Override
            public Object map(Object o) {
                return mapSectionsState((SectionsResponse) o);
            }

            public CardSectionsWrapper mapSectionsState(SectionsResponse sectionsResponse) {
                // Reuses the sections mapper, so the wrapper holds exactly the list that mapper
                // returns, plus the same response's theme color. The third wrapper argument is
                // null.
                return new CardSectionsWrapper((List) CardMapperImpl.this.sectionsMapper().map(sectionsResponse), sectionsResponse.getTokenThemeColor(), null);

            }



        };
    }

    @Override
    public ResponseMapper cardMapper(String type, Object details) {
        // The returned mapper captures type and details, so every conversion it performs uses that
        // same type and those same preset details.
        return new ResponseMapper() {
            @Override
            public Object map(Object o) {
                return mapCard((GeneralCardDetails) o);
            }

            public CardItem mapCard(GeneralCardDetails generalCardDetails) {
                // The details response is first reshaped into a SectionCard for the given type, so
                // it can go through createCardModel like section cards do.
                SectionCard sectionCard = generalCardDetails.toSectionCard(type);
                // Single cards get no theme color. Non-null details skip the destination-based
                // derivation, while null details fall back to it.
                return createCardModel(sectionCard, CardType.Companion.fromValue(type), (String) null, details);
            }

        };
    }
}
