/*
 * Named constants that alias the resource ids of the vote screens' views, navigation destinations
 * and their start-to-complete action. Each value equals the matching R id. Ids such as title_text
 * and action_button are shared names that other alias classes reuse with the same value.
 */
package app.vote;

import com.dalvirel.R;

/**
 * View, destination and action ids of the vote screens (activity_vote, fragment_vote_home,
 * fragment_vote_start, fragment_vote_complete and the vote navigation graph).
 */
public abstract class ViewIds {
    /**
     * Unlike the plain view ids below, the nav host has its own vote-prefixed id.
     */
    public static final int nav_host_fragment = R.id.vote_nav_host_fragment;

    // fragment_vote_start
    public static final int primary_text = R.id.primary_text;
    public static final int secondary_text = R.id.secondary_text;
    public static final int card_action_button = R.id.card_action_button;
    public static final int card_first = R.id.card_first;
    public static final int card_second = R.id.card_second;
    public static final int image_first = R.id.image_first;
    public static final int image_second = R.id.image_second;

    // fragment_vote_complete
    public static final int action_button = R.id.action_button;
    public static final int icon_first = R.id.icon_first;
    public static final int icon_second = R.id.icon_second;
    public static final int title_text = R.id.title_text;
    public static final int label_text = R.id.label_text;

    // vote navigation graph
    public static final int VOTE_HOME_DESTINATION = R.id.vote_home_destination;
    /**
     * VOTE_DESTINATION holds the start destination, although its name leaves out the word start.
     */
    public static final int VOTE_DESTINATION = R.id.vote_start_destination;
    public static final int VOTE_COMPLETE_DESTINATION = R.id.vote_complete_destination;
    public static final int ACTION_VOTE_COMPLETE = R.id.action_vote_start_to_complete;
}
