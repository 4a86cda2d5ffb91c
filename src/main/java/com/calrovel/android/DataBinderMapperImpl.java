/*
 * Maps Android layout resource ids and view tag strings to AndroidX data binding classes for the
 * 46 layouts listed here. A static table turns each R.layout id into a small local number from 1
 * to 46. getDataBinder looks that number up, checks that the root view's tag names the same
 * layout, and builds the matching binding class. getLayoutId goes the other way, from a tag string
 * back to the R.layout id, and convertBrIdToString turns a numeric binding variable id into its
 * name. Both reverse tables sit in nested holder classes, so Java fills them on first use of their
 * field rather than when this class loads.
 */
package com.calrovel.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrovel.android.databinding.LiActivityDateBindingImpl;
import com.calrovel.android.databinding.LiActivityNoBindingImpl;
import com.calrovel.android.databinding.LiActivityNoteBindingImpl;
import com.calrovel.android.databinding.LiActivityNoteCardBindingImpl;
import com.calrovel.android.databinding.LiActivityPedigreeCardBindingImpl;
import com.calrovel.android.databinding.LiActivityRaceBindingImpl;
import com.calrovel.android.databinding.LiActivityRaceCardBindingImpl;
import com.calrovel.android.databinding.LiActivityReplayCardBindingImpl;
import com.calrovel.android.databinding.LiActivityTrackCardBindingImpl;
import com.calrovel.android.databinding.LiActivityVideoBindingImpl;
import com.calrovel.android.databinding.LiActivityWorkoutBindingImpl;
import com.calrovel.android.databinding.LiActivityWorkoutPedigreeCardBindingImpl;
import com.calrovel.android.databinding.LiAdsBindingImpl;
import com.calrovel.android.databinding.LiBuyPastPerformanceBindingImpl;
import com.calrovel.android.databinding.LiDateBindingImpl;
import com.calrovel.android.databinding.LiEntryRaceBindingImpl;
import com.calrovel.android.databinding.LiFollowHorseBindingImpl;
import com.calrovel.android.databinding.LiFollowRacerBindingImpl;
import com.calrovel.android.databinding.LiFollowTrackBindingImpl;
import com.calrovel.android.databinding.LiGlossaryBindingImpl;
import com.calrovel.android.databinding.LiHorseBindingImpl;
import com.calrovel.android.databinding.LiNotificationBindingImpl;
import com.calrovel.android.databinding.LiPayoffBindingImpl;
import com.calrovel.android.databinding.LiRacerBindingImpl;
import com.calrovel.android.databinding.LiRacingNewsBindingImpl;
import com.calrovel.android.databinding.LiReplayVideoBindingImpl;
import com.calrovel.android.databinding.LiResultRaceBindingImpl;
import com.calrovel.android.databinding.LiScratchBindingImpl;
import com.calrovel.android.databinding.LiSearchBindingImpl;
import com.calrovel.android.databinding.LiSearchLoadBindingImpl;
import com.calrovel.android.databinding.LiSkeletonActivityHorseBindingImpl;
import com.calrovel.android.databinding.LiSkeletonActivityRacerBindingImpl;
import com.calrovel.android.databinding.LiSkeletonActivityTrackBindingImpl;
import com.calrovel.android.databinding.LiSkeletonAdsBindingImpl;
import com.calrovel.android.databinding.LiSkeletonMainBindingImpl;
import com.calrovel.android.databinding.LiSkeletonRaceBindingImpl;
import com.calrovel.android.databinding.LiSkeletonTitleBindingImpl;
import com.calrovel.android.databinding.LiStarterBindingImpl;
import com.calrovel.android.databinding.LiTodayChangeBindingImpl;
import com.calrovel.android.databinding.LiTodayChangeDetailBindingImpl;
import com.calrovel.android.databinding.LiTodayChangeDetailHeaderBindingImpl;
import com.calrovel.android.databinding.LiTrackBindingImpl;
import com.calrovel.android.databinding.LiViewPastPerformanceBindingImpl;
import com.calrovel.android.databinding.LiWagerBindingImpl;
import com.calrovel.android.databinding.LiWinnerBindingImpl;
import com.calrovel.android.databinding.ViewSnackbarVerifyEmailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Plugs into the AndroidX data binding runtime by overriding the DataBinderMapper lookups. The
 * class holds only static tables, so every instance behaves the same and needs no setup beyond
 * class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 46 and start at 1 on purpose. SparseIntArray.get
   * returns 0 for a key it does not hold, and getDataBinder treats any result that is not above 0
   * as an unknown layout. A layout given the number 0 could never be bound. Each number must be
   * unique and must have its own case in the switch below.
   */
  private static final int LAYOUT_LIACTIVITYDATE = 1;

  private static final int LAYOUT_LIACTIVITYNO = 2;

  private static final int LAYOUT_LIACTIVITYNOTE = 3;

  private static final int LAYOUT_LIACTIVITYNOTECARD = 4;

  private static final int LAYOUT_LIACTIVITYPEDIGREECARD = 5;

  private static final int LAYOUT_LIACTIVITYRACE = 6;

  private static final int LAYOUT_LIACTIVITYRACECARD = 7;

  private static final int LAYOUT_LIACTIVITYREPLAYCARD = 8;

  private static final int LAYOUT_LIACTIVITYTRACKCARD = 9;

  private static final int LAYOUT_LIACTIVITYVIDEO = 10;

  private static final int LAYOUT_LIACTIVITYWORKOUT = 11;

  private static final int LAYOUT_LIACTIVITYWORKOUTPEDIGREECARD = 12;

  private static final int LAYOUT_LIADS = 13;

  private static final int LAYOUT_LIBUYPASTPERFORMANCE = 14;

  private static final int LAYOUT_LIDATE = 15;

  private static final int LAYOUT_LIENTRYRACE = 16;

  private static final int LAYOUT_LIFOLLOWHORSE = 17;

  private static final int LAYOUT_LIFOLLOWRACER = 18;

  private static final int LAYOUT_LIFOLLOWTRACK = 19;

  private static final int LAYOUT_LIGLOSSARY = 20;

  private static final int LAYOUT_LIHORSE = 21;

  private static final int LAYOUT_LINOTIFICATION = 22;

  private static final int LAYOUT_LIPAYOFF = 23;

  private static final int LAYOUT_LIRACER = 24;

  private static final int LAYOUT_LIRACINGNEWS = 25;

  private static final int LAYOUT_LIREPLAYVIDEO = 26;

  private static final int LAYOUT_LIRESULTRACE = 27;

  private static final int LAYOUT_LISCRATCH = 28;

  private static final int LAYOUT_LISEARCH = 29;

  private static final int LAYOUT_LISEARCHLOAD = 30;

  private static final int LAYOUT_LISKELETONACTIVITYHORSE = 31;

  private static final int LAYOUT_LISKELETONACTIVITYRACER = 32;

  private static final int LAYOUT_LISKELETONACTIVITYTRACK = 33;

  private static final int LAYOUT_LISKELETONADS = 34;

  private static final int LAYOUT_LISKELETONMAIN = 35;

  private static final int LAYOUT_LISKELETONRACE = 36;

  private static final int LAYOUT_LISKELETONTITLE = 37;

  private static final int LAYOUT_LISTARTER = 38;

  private static final int LAYOUT_LITODAYCHANGE = 39;

  private static final int LAYOUT_LITODAYCHANGEDETAIL = 40;

  private static final int LAYOUT_LITODAYCHANGEDETAILHEADER = 41;

  private static final int LAYOUT_LITRACK = 42;

  private static final int LAYOUT_LIVIEWPASTPERFORMANCE = 43;

  private static final int LAYOUT_LIWAGER = 44;

  private static final int LAYOUT_LIWINNER = 45;

  /**
   * The highest local number, 46, equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * the tag map in InnerLayoutIdLookup. Adding a layout means raising all three together and
   * adding a switch case.
   */
  private static final int LAYOUT_VIEWSNACKBARVERIFYEMAIL = 46;

  /**
   * Keyed by the resource id from R.layout, valued by the local number above. Because it is a
   * SparseIntArray, lookups need no boxing, and a missing key yields 0 instead of null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // The static initializer runs once when the class is initialized, so the table is full before
    // any getDataBinder call can read it. Each R.layout id appears once; putting the same resource
    // id twice would keep only the later local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_activity_date, LAYOUT_LIACTIVITYDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_activity_no, LAYOUT_LIACTIVITYNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_activity_note, LAYOUT_LIACTIVITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_activity_note_card, LAYOUT_LIACTIVITYNOTECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_activity_pedigree_card, LAYOUT_LIACTIVITYPEDIGREECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_activity_race, LAYOUT_LIACTIVITYRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_activity_race_card, LAYOUT_LIACTIVITYRACECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_activity_replay_card, LAYOUT_LIACTIVITYREPLAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_activity_track_card, LAYOUT_LIACTIVITYTRACKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_activity_video, LAYOUT_LIACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_activity_workout, LAYOUT_LIACTIVITYWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_activity_workout_pedigree_card, LAYOUT_LIACTIVITYWORKOUTPEDIGREECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_ads, LAYOUT_LIADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_buy_past_performance, LAYOUT_LIBUYPASTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_date, LAYOUT_LIDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_entry_race, LAYOUT_LIENTRYRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_follow_horse, LAYOUT_LIFOLLOWHORSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_follow_racer, LAYOUT_LIFOLLOWRACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_follow_track, LAYOUT_LIFOLLOWTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_glossary, LAYOUT_LIGLOSSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_horse, LAYOUT_LIHORSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_notification, LAYOUT_LINOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_payoff, LAYOUT_LIPAYOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_racer, LAYOUT_LIRACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_racing_news, LAYOUT_LIRACINGNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_replay_video, LAYOUT_LIREPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_result_race, LAYOUT_LIRESULTRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_scratch, LAYOUT_LISCRATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_search, LAYOUT_LISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_search_load, LAYOUT_LISEARCHLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_skeleton_activity_horse, LAYOUT_LISKELETONACTIVITYHORSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_skeleton_activity_racer, LAYOUT_LISKELETONACTIVITYRACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_skeleton_activity_track, LAYOUT_LISKELETONACTIVITYTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_skeleton_ads, LAYOUT_LISKELETONADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_skeleton_main, LAYOUT_LISKELETONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_skeleton_race, LAYOUT_LISKELETONRACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_skeleton_title, LAYOUT_LISKELETONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_starter, LAYOUT_LISTARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_today_change, LAYOUT_LITODAYCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_today_change_detail, LAYOUT_LITODAYCHANGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_today_change_detail_header, LAYOUT_LITODAYCHANGEDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_track, LAYOUT_LITRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_view_past_performance, LAYOUT_LIVIEWPASTPERFORMANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_wager, LAYOUT_LIWAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.li_winner, LAYOUT_LIWINNER);
    // The final entry gives resource view_snackbar_verify_email local number 46, which the last
    // switch case handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_snackbar_verify_email, LAYOUT_VIEWSNACKBARVERIFYEMAIL);
  }

  /**
   * Binds a single root view. The resource id is first turned into a local number. Then the view
   * tag, which must equal "layout/<name>_0", is checked, and the binding class for that name is
   * constructed with the caller's component and view. The result is null only when layoutId is not
   * in the table; a known layout with a bad or absent tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not registered here, such as one bound by the base adapters dependency, get
    // returns 0. That skips the whole block, so the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. Views of unrelated layouts
      // therefore never reach the tag check.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding class. It fails
      // loudly with a RuntimeException rather than returning null, which would look like an
      // unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 46 has a case here. Each case either returns a new binding or
      // throws, so no case falls through to the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_LIACTIVITYDATE: {
          // The string literal is the receiver of equals, so a tag of any type can be compared. A
          // tag that is not a String, or a String for another layout, makes equals false and leads
          // to the exception below. For example, local number 1 with tag "layout/li_date_0" throws
          // even though li_date is itself a known layout.
          if ("layout/li_activity_date_0".equals(tag)) {
            return new LiActivityDateBindingImpl(component, view);
          }
          // The message puts the received tag after the layout name, so a mismatched pair of id
          // and tag shows up in the stack trace.
          throw new IllegalArgumentException("The tag for li_activity_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LIACTIVITYNO: {
          if ("layout/li_activity_no_0".equals(tag)) {
            return new LiActivityNoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_activity_no is invalid. Received: " + tag);
        }
        case  LAYOUT_LIACTIVITYNOTE: {
          if ("layout/li_activity_note_0".equals(tag)) {
            return new LiActivityNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_activity_note is invalid. Received: " + tag);
        }
        case  LAYOUT_LIACTIVITYNOTECARD: {
          if ("layout/li_activity_note_card_0".equals(tag)) {
            return new LiActivityNoteCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_activity_note_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LIACTIVITYPEDIGREECARD: {
          if ("layout/li_activity_pedigree_card_0".equals(tag)) {
            return new LiActivityPedigreeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_activity_pedigree_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LIACTIVITYRACE: {
          if ("layout/li_activity_race_0".equals(tag)) {
            return new LiActivityRaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_activity_race is invalid. Received: " + tag);
        }
        // Tag "layout/li_activity_race_card_0" is accepted only here. The shorter
        // "layout/li_activity_race_0" belongs to case 6, so names that share a prefix never
        // collide, because the whole string must match.
        case  LAYOUT_LIACTIVITYRACECARD: {
          if ("layout/li_activity_race_card_0".equals(tag)) {
            return new LiActivityRaceCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_activity_race_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LIACTIVITYREPLAYCARD: {
          if ("layout/li_activity_replay_card_0".equals(tag)) {
            return new LiActivityReplayCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_activity_replay_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LIACTIVITYTRACKCARD: {
          if ("layout/li_activity_track_card_0".equals(tag)) {
            return new LiActivityTrackCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_activity_track_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LIACTIVITYVIDEO: {
          if ("layout/li_activity_video_0".equals(tag)) {
            return new LiActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LIACTIVITYWORKOUT: {
          if ("layout/li_activity_workout_0".equals(tag)) {
            return new LiActivityWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_activity_workout is invalid. Received: " + tag);
        }
        // li_activity_workout_pedigree_card and li_activity_pedigree_card are separate layouts
        // with separate binding classes. Each tag is tied to its own case, 12 and 5 respectively.
        case  LAYOUT_LIACTIVITYWORKOUTPEDIGREECARD: {
          if ("layout/li_activity_workout_pedigree_card_0".equals(tag)) {
            return new LiActivityWorkoutPedigreeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_activity_workout_pedigree_card is invalid. Received: " + tag);
        }
        // li_ads (13) and li_skeleton_ads (34) are different layouts. Passing the li_ads resource
        // id with a view tagged "layout/li_skeleton_ads_0" reaches this case and throws, because
        // the tag names the other layout.
        case  LAYOUT_LIADS: {
          if ("layout/li_ads_0".equals(tag)) {
            return new LiAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBUYPASTPERFORMANCE: {
          if ("layout/li_buy_past_performance_0".equals(tag)) {
            return new LiBuyPastPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_buy_past_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_LIDATE: {
          if ("layout/li_date_0".equals(tag)) {
            return new LiDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_date is invalid. Received: " + tag);
        }
        case  LAYOUT_LIENTRYRACE: {
          if ("layout/li_entry_race_0".equals(tag)) {
            return new LiEntryRaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_entry_race is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFOLLOWHORSE: {
          if ("layout/li_follow_horse_0".equals(tag)) {
            return new LiFollowHorseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_follow_horse is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFOLLOWRACER: {
          if ("layout/li_follow_racer_0".equals(tag)) {
            return new LiFollowRacerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_follow_racer is invalid. Received: " + tag);
        }
        case  LAYOUT_LIFOLLOWTRACK: {
          if ("layout/li_follow_track_0".equals(tag)) {
            return new LiFollowTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_follow_track is invalid. Received: " + tag);
        }
        case  LAYOUT_LIGLOSSARY: {
          if ("layout/li_glossary_0".equals(tag)) {
            return new LiGlossaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_glossary is invalid. Received: " + tag);
        }
        case  LAYOUT_LIHORSE: {
          if ("layout/li_horse_0".equals(tag)) {
            return new LiHorseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_horse is invalid. Received: " + tag);
        }
        case  LAYOUT_LINOTIFICATION: {
          if ("layout/li_notification_0".equals(tag)) {
            return new LiNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LIPAYOFF: {
          if ("layout/li_payoff_0".equals(tag)) {
            return new LiPayoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_payoff is invalid. Received: " + tag);
        }
        case  LAYOUT_LIRACER: {
          if ("layout/li_racer_0".equals(tag)) {
            return new LiRacerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_racer is invalid. Received: " + tag);
        }
        case  LAYOUT_LIRACINGNEWS: {
          if ("layout/li_racing_news_0".equals(tag)) {
            return new LiRacingNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_racing_news is invalid. Received: " + tag);
        }
        case  LAYOUT_LIREPLAYVIDEO: {
          if ("layout/li_replay_video_0".equals(tag)) {
            return new LiReplayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_replay_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LIRESULTRACE: {
          if ("layout/li_result_race_0".equals(tag)) {
            return new LiResultRaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_result_race is invalid. Received: " + tag);
        }
        case  LAYOUT_LISCRATCH: {
          if ("layout/li_scratch_0".equals(tag)) {
            return new LiScratchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_scratch is invalid. Received: " + tag);
        }
        case  LAYOUT_LISEARCH: {
          if ("layout/li_search_0".equals(tag)) {
            return new LiSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_search is invalid. Received: " + tag);
        }
        case  LAYOUT_LISEARCHLOAD: {
          if ("layout/li_search_load_0".equals(tag)) {
            return new LiSearchLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_search_load is invalid. Received: " + tag);
        }
        // The three skeleton activity layouts, 31 to 33, differ only in their final word. Each
        // accepts just its own tag and constructs its own binding class.
        case  LAYOUT_LISKELETONACTIVITYHORSE: {
          if ("layout/li_skeleton_activity_horse_0".equals(tag)) {
            return new LiSkeletonActivityHorseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_skeleton_activity_horse is invalid. Received: " + tag);
        }
        case  LAYOUT_LISKELETONACTIVITYRACER: {
          if ("layout/li_skeleton_activity_racer_0".equals(tag)) {
            return new LiSkeletonActivityRacerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_skeleton_activity_racer is invalid. Received: " + tag);
        }
        case  LAYOUT_LISKELETONACTIVITYTRACK: {
          if ("layout/li_skeleton_activity_track_0".equals(tag)) {
            return new LiSkeletonActivityTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_skeleton_activity_track is invalid. Received: " + tag);
        }
        case  LAYOUT_LISKELETONADS: {
          if ("layout/li_skeleton_ads_0".equals(tag)) {
            return new LiSkeletonAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_skeleton_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_LISKELETONMAIN: {
          if ("layout/li_skeleton_main_0".equals(tag)) {
            return new LiSkeletonMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_skeleton_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LISKELETONRACE: {
          if ("layout/li_skeleton_race_0".equals(tag)) {
            return new LiSkeletonRaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_skeleton_race is invalid. Received: " + tag);
        }
        case  LAYOUT_LISKELETONTITLE: {
          if ("layout/li_skeleton_title_0".equals(tag)) {
            return new LiSkeletonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_skeleton_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTARTER: {
          if ("layout/li_starter_0".equals(tag)) {
            return new LiStarterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_starter is invalid. Received: " + tag);
        }
        case  LAYOUT_LITODAYCHANGE: {
          if ("layout/li_today_change_0".equals(tag)) {
            return new LiTodayChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_today_change is invalid. Received: " + tag);
        }
        // li_today_change (39), li_today_change_detail (40) and li_today_change_detail_header (41)
        // each need an exact tag. A detail view tagged with the header tag is rejected here, not
        // bound as a header.
        case  LAYOUT_LITODAYCHANGEDETAIL: {
          if ("layout/li_today_change_detail_0".equals(tag)) {
            return new LiTodayChangeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_today_change_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LITODAYCHANGEDETAILHEADER: {
          if ("layout/li_today_change_detail_header_0".equals(tag)) {
            return new LiTodayChangeDetailHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_today_change_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LITRACK: {
          if ("layout/li_track_0".equals(tag)) {
            return new LiTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_track is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVIEWPASTPERFORMANCE: {
          if ("layout/li_view_past_performance_0".equals(tag)) {
            return new LiViewPastPerformanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_view_past_performance is invalid. Received: " + tag);
        }
        case  LAYOUT_LIWAGER: {
          if ("layout/li_wager_0".equals(tag)) {
            return new LiWagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_wager is invalid. Received: " + tag);
        }
        case  LAYOUT_LIWINNER: {
          if ("layout/li_winner_0".equals(tag)) {
            return new LiWinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for li_winner is invalid. Received: " + tag);
        }
        // The last case, local number 46, is the only layout here whose name does not begin with
        // li_. It follows the same tag rule, "layout/view_snackbar_verify_email_0".
        case  LAYOUT_VIEWSNACKBARVERIFYEMAIL: {
          if ("layout/view_snackbar_verify_email_0".equals(tag)) {
            return new ViewSnackbarVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_snackbar_verify_email is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not one of the 46 resource ids
    // registered in the static block.
    return null;
  }

  /**
   * The overload for a layout inflated into several root views. A null or empty array yields null
   * at once. For a known layout, the first view must carry a tag, or a RuntimeException is thrown.
   * No binding is ever constructed on this path: every route through the method returns null or
   * throws, so none of these 46 layouts is bound from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The lookup is the same as in the single-view overload. An unknown id gives 0, skips the tag
    // check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. Tags on the remaining views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: given a tag string, returns the R.layout id it
   * names. A null tag or a tag not in the table yields 0, the same value SparseIntArray uses for a
   * missing layout, so callers need only test for 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null test comes first. Without it, the map lookup would still succeed, because HashMap
    // accepts a null key and would return null, but the result would be the same 0.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys is what first initializes InnerLayoutIdLookup, so its 46 entries are built on
    // the first call to getLayoutId. For example, "layout/li_wager_0" returns R.layout.li_wager,
    // while "layout/li_wager_1" is absent and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning tmpVal directly when it is null would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup. Ids 0 to 6 give the names
   * listed there, for example 5 gives "race". Any other int gives null from SparseArray.get, so
   * callers must handle a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables should be consulted as well as these. The
   * one entry is the base adapters mapper from the AndroidX data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added. A new instance is built on every call; nothing
    // is cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names by numeric id. Because it is a nested static class, its table
   * is filled only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven ids, 0 to 6, put in the static block. The ids are dense, so the
     * SparseArray stays compact.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all". The other names follow in alphabetical order from 1 to 6, so adding a name
      // in the middle would shift the numbers of those after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "detailListener");
      sKeys.put(2, "listener");
      sKeys.put(3, "obj");
      sKeys.put(4, "position");
      sKeys.put(5, "race");
      sKeys.put(6, "type");
    }
  }

  /**
   * Tag string to resource id table used only by getLayoutId. Each key is exactly the tag string
   * that getDataBinder accepts for the same layout, so a tag that passes getLayoutId also passes
   * the tag check there for that resource id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 46 is the number of entries, one for each local layout number. A HashMap with this
     * initial capacity resizes once it holds more than 75 percent of it, so filling all 46
     * triggers a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0". The R.layout value is the
      // same resource id used in INTERNAL_LAYOUT_ID_LOOKUP, so
      // getLayoutId("layout/li_activity_date_0") followed by getDataBinder with that id reaches
      // local number 1.
      sKeys.put("layout/li_activity_date_0", R.layout.li_activity_date);
      sKeys.put("layout/li_activity_no_0", R.layout.li_activity_no);
      sKeys.put("layout/li_activity_note_0", R.layout.li_activity_note);
      sKeys.put("layout/li_activity_note_card_0", R.layout.li_activity_note_card);
      sKeys.put("layout/li_activity_pedigree_card_0", R.layout.li_activity_pedigree_card);
      sKeys.put("layout/li_activity_race_0", R.layout.li_activity_race);
      sKeys.put("layout/li_activity_race_card_0", R.layout.li_activity_race_card);
      sKeys.put("layout/li_activity_replay_card_0", R.layout.li_activity_replay_card);
      sKeys.put("layout/li_activity_track_card_0", R.layout.li_activity_track_card);
      sKeys.put("layout/li_activity_video_0", R.layout.li_activity_video);
      sKeys.put("layout/li_activity_workout_0", R.layout.li_activity_workout);
      sKeys.put("layout/li_activity_workout_pedigree_card_0", R.layout.li_activity_workout_pedigree_card);
      sKeys.put("layout/li_ads_0", R.layout.li_ads);
      sKeys.put("layout/li_buy_past_performance_0", R.layout.li_buy_past_performance);
      sKeys.put("layout/li_date_0", R.layout.li_date);
      sKeys.put("layout/li_entry_race_0", R.layout.li_entry_race);
      sKeys.put("layout/li_follow_horse_0", R.layout.li_follow_horse);
      sKeys.put("layout/li_follow_racer_0", R.layout.li_follow_racer);
      sKeys.put("layout/li_follow_track_0", R.layout.li_follow_track);
      sKeys.put("layout/li_glossary_0", R.layout.li_glossary);
      sKeys.put("layout/li_horse_0", R.layout.li_horse);
      sKeys.put("layout/li_notification_0", R.layout.li_notification);
      sKeys.put("layout/li_payoff_0", R.layout.li_payoff);
      sKeys.put("layout/li_racer_0", R.layout.li_racer);
      sKeys.put("layout/li_racing_news_0", R.layout.li_racing_news);
      sKeys.put("layout/li_replay_video_0", R.layout.li_replay_video);
      sKeys.put("layout/li_result_race_0", R.layout.li_result_race);
      sKeys.put("layout/li_scratch_0", R.layout.li_scratch);
      sKeys.put("layout/li_search_0", R.layout.li_search);
      sKeys.put("layout/li_search_load_0", R.layout.li_search_load);
      sKeys.put("layout/li_skeleton_activity_horse_0", R.layout.li_skeleton_activity_horse);
      sKeys.put("layout/li_skeleton_activity_racer_0", R.layout.li_skeleton_activity_racer);
      sKeys.put("layout/li_skeleton_activity_track_0", R.layout.li_skeleton_activity_track);
      sKeys.put("layout/li_skeleton_ads_0", R.layout.li_skeleton_ads);
      sKeys.put("layout/li_skeleton_main_0", R.layout.li_skeleton_main);
      sKeys.put("layout/li_skeleton_race_0", R.layout.li_skeleton_race);
      sKeys.put("layout/li_skeleton_title_0", R.layout.li_skeleton_title);
      sKeys.put("layout/li_starter_0", R.layout.li_starter);
      sKeys.put("layout/li_today_change_0", R.layout.li_today_change);
      sKeys.put("layout/li_today_change_detail_0", R.layout.li_today_change_detail);
      sKeys.put("layout/li_today_change_detail_header_0", R.layout.li_today_change_detail_header);
      sKeys.put("layout/li_track_0", R.layout.li_track);
      sKeys.put("layout/li_view_past_performance_0", R.layout.li_view_past_performance);
      sKeys.put("layout/li_wager_0", R.layout.li_wager);
      sKeys.put("layout/li_winner_0", R.layout.li_winner);
      // The final entry pairs the only non-li_ layout with its resource id. Both lookup tables and
      // the switch must list the same 46 layouts to stay consistent.
      sKeys.put("layout/view_snackbar_verify_email_0", R.layout.view_snackbar_verify_email);
    }
  }
}
