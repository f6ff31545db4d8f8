/*
 * Maps Android layout resource ids and layout tag strings to data-binding classes for 52 layouts.
 * getDataBinder first turns a resource id into a small internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag and sends the call, by id range,
 * to one of two switch methods. Each of those compares the tag with one exact string and
 * constructs the matching binding. getLayoutId works in the other direction, from tag string to
 * resource id, through a lazily built map in InnerLayoutIdLookup, while convertBrIdToString reads
 * a two-entry table in InnerBrLookup; all tables are written only in static initializers, so no
 * call has to come before another.
 */
package com.velnomex.ddgs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.databinding.ActivityMainBindingImpl;
import com.velnomex.ddgs.databinding.ActivitySplashBindingImpl;
import com.velnomex.ddgs.databinding.DialogCommentBindingImpl;
import com.velnomex.ddgs.databinding.FragmentAboutBindingImpl;
import com.velnomex.ddgs.databinding.FragmentBookShelfBindingImpl;
import com.velnomex.ddgs.databinding.FragmentCustomVideoBindingImpl;
import com.velnomex.ddgs.databinding.FragmentDramaSelectBindingImpl;
import com.velnomex.ddgs.databinding.FragmentFakeWithdrawBindingImpl;
import com.velnomex.ddgs.databinding.FragmentFillcodeBindingImpl;
import com.velnomex.ddgs.databinding.FragmentFilmFavoriteBindingImpl;
import com.velnomex.ddgs.databinding.FragmentFilmHomeBindingImpl;
import com.velnomex.ddgs.databinding.FragmentFilmNewBindingImpl;
import com.velnomex.ddgs.databinding.FragmentFilmPlayBindingImpl;
import com.velnomex.ddgs.databinding.FragmentFilmSearchBindingImpl;
import com.velnomex.ddgs.databinding.FragmentHomeBindingImpl;
import com.velnomex.ddgs.databinding.FragmentInviteMoneyBindingImpl;
import com.velnomex.ddgs.databinding.FragmentInviteWithdrawBindingImpl;
import com.velnomex.ddgs.databinding.FragmentInviteWithdrawRecordBindingImpl;
import com.velnomex.ddgs.databinding.FragmentPageSearchDjBindingImpl;
import com.velnomex.ddgs.databinding.FragmentProfileBindingImpl;
import com.velnomex.ddgs.databinding.FragmentPunchBindingImpl;
import com.velnomex.ddgs.databinding.FragmentReaderBindingImpl;
import com.velnomex.ddgs.databinding.FragmentSignBindingImpl;
import com.velnomex.ddgs.databinding.FragmentStroryHomeBindingImpl;
import com.velnomex.ddgs.databinding.FragmentTaskBindingImpl;
import com.velnomex.ddgs.databinding.FragmentUnregisteredBindingImpl;
import com.velnomex.ddgs.databinding.FragmentWithdrawBindingImpl;
import com.velnomex.ddgs.databinding.FragmentWithdrawRecordBindingImpl;
import com.velnomex.ddgs.databinding.FragmentWithdrawYbBindingImpl;
import com.velnomex.ddgs.databinding.LocalConfigBindingImpl;
import com.velnomex.ddgs.databinding.OverlayExtraRewardBindingImpl;
import com.velnomex.ddgs.databinding.OverlayGuideBindingImpl;
import com.velnomex.ddgs.databinding.OverlayPrivacyAgreementBindingImpl;
import com.velnomex.ddgs.databinding.OverlayWechatBindingImpl;
import com.velnomex.ddgs.databinding.OverlayWithdrawTimerBindingImpl;
import com.velnomex.ddgs.databinding.OverlayYbWithdrawBindingImpl;
import com.velnomex.ddgs.databinding.PopUpBiasUpLayoutBindingImpl;
import com.velnomex.ddgs.databinding.PopupLockRewardBindingImpl;
import com.velnomex.ddgs.databinding.PopupNotEnoughBindingImpl;
import com.velnomex.ddgs.databinding.PopupRewardBindingImpl;
import com.velnomex.ddgs.databinding.PopupRewardResultBindingImpl;
import com.velnomex.ddgs.databinding.PopupSignBindingImpl;
import com.velnomex.ddgs.databinding.PopupTaxRateBindingImpl;
import com.velnomex.ddgs.databinding.PopupWechatWithdrawNoticesBindingImpl;
import com.velnomex.ddgs.databinding.PopupWithdrawSuccessBindingImpl;
import com.velnomex.ddgs.databinding.PopupYbWithdrawSuccessBindingImpl;
import com.velnomex.ddgs.databinding.PopupYbWithdrawTipsBindingImpl;
import com.velnomex.ddgs.databinding.UpgradeBindingImpl;
import com.velnomex.ddgs.databinding.UpgradeMustBindingImpl;
import com.velnomex.ddgs.databinding.ViewControllerBindingImpl;
import com.velnomex.ddgs.databinding.ViewReaderLockerBindingImpl;
import com.velnomex.ddgs.databinding.WebLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper that declares no instance fields, so
 * every instance reads the same static tables and behaves the same; creating several instances
 * costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 63 in layout-name order (52 used). They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not one of ours". The value
   * also decides which dispatch method handles the id; see getDataBinder.
   */
  private static final int LAYOUT___OVERLAYPRIVACYAGREEMENT = 1;

  private static final int LAYOUT___UPGRADE = 2;

  private static final int LAYOUT___UPGRADEMUST = 3;

  private static final int LAYOUT___WEBLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_DIALOGCOMMENT = 7;

  private static final int LAYOUT_FRAGMENTABOUT = 8;

  private static final int LAYOUT_FRAGMENTBOOKSHELF = 9;

  private static final int LAYOUT_FRAGMENTCUSTOMVIDEO = 10;

  private static final int LAYOUT_FRAGMENTDRAMASELECT = 11;

  /**
   * The id before this is 11, so 12 and 13 are not given to any constant; no put in the static
   * block stores them, so a lookup never returns them and neither switch method needs a case for
   * them.
   */
  private static final int LAYOUT_FRAGMENTFAKEWITHDRAW = 14;

  private static final int LAYOUT_FRAGMENTFILLCODE = 15;

  private static final int LAYOUT_FRAGMENTFILMFAVORITE = 16;

  private static final int LAYOUT_FRAGMENTFILMHOME = 17;

  private static final int LAYOUT_FRAGMENTFILMNEW = 18;

  private static final int LAYOUT_FRAGMENTFILMPLAY = 19;

  private static final int LAYOUT_FRAGMENTFILMSEARCH = 20;

  /**
   * Id 21 is skipped between this constant and the previous one (20); like every unassigned value,
   * it can never come out of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTINVITEMONEY = 24;

  private static final int LAYOUT_FRAGMENTINVITEWITHDRAW = 25;

  private static final int LAYOUT_FRAGMENTINVITEWITHDRAWRECORD = 26;

  /**
   * Id 27 is skipped here; the ids still rise in the same order as the layout names in the static
   * block below.
   */
  private static final int LAYOUT_FRAGMENTPAGESEARCHDJ = 28;

  private static final int LAYOUT_FRAGMENTPROFILE = 29;

  private static final int LAYOUT_FRAGMENTPUNCH = 30;

  private static final int LAYOUT_FRAGMENTREADER = 31;

  private static final int LAYOUT_FRAGMENTSIGN = 32;

  private static final int LAYOUT_FRAGMENTSTRORYHOME = 33;

  private static final int LAYOUT_FRAGMENTTASK = 34;

  private static final int LAYOUT_FRAGMENTUNREGISTERED = 35;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 36;

  private static final int LAYOUT_FRAGMENTWITHDRAWRECORD = 37;

  private static final int LAYOUT_FRAGMENTWITHDRAWYB = 38;

  private static final int LAYOUT_LOCALCONFIG = 39;

  private static final int LAYOUT_OVERLAYEXTRAREWARD = 40;

  private static final int LAYOUT_OVERLAYGUIDE = 41;

  /**
   * The previous constant is 41, so 42 through 46 are not assigned; because dispatch uses only the
   * numeric range of an id, these gaps do not shift any layout into the other switch method.
   */
  private static final int LAYOUT_OVERLAYWECHAT = 47;

  private static final int LAYOUT_OVERLAYWITHDRAWTIMER = 48;

  private static final int LAYOUT_OVERLAYYBWITHDRAW = 49;

  /**
   * Value 50 is the last id that (id - 1) / 50 sends to internalGetViewDataBinding0: (50 - 1) / 50
   * = 49 / 50 = 0 with integer division.
   */
  private static final int LAYOUT_POPUPBIASUPLAYOUT = 50;

  /**
   * Value 51 is the first id routed to internalGetViewDataBinding1: (51 - 1) / 50 = 1; renumbering
   * a constant across the 50/51 boundary means moving its case into the other switch method too,
   * or that method returns null for it.
   */
  private static final int LAYOUT_POPUPLOCKREWARD = 51;

  private static final int LAYOUT_POPUPNOTENOUGH = 52;

  private static final int LAYOUT_POPUPREWARD = 53;

  private static final int LAYOUT_POPUPREWARDRESULT = 54;

  /**
   * Id 55 is skipped here; it lies in the second dispatch group, which has no case for it.
   */
  private static final int LAYOUT_POPUPSIGN = 56;

  private static final int LAYOUT_POPUPTAXRATE = 57;

  private static final int LAYOUT_POPUPWECHATWITHDRAWNOTICES = 58;

  private static final int LAYOUT_POPUPWITHDRAWSUCCESS = 59;

  private static final int LAYOUT_POPUPYBWITHDRAWSUCCESS = 60;

  private static final int LAYOUT_POPUPYBWITHDRAWTIPS = 61;

  private static final int LAYOUT_VIEWCONTROLLER = 62;

  /**
   * This is the highest internal id. The capacity of 52 given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup matches the count of ids in use.
   */
  private static final int LAYOUT_VIEWREADERLOCKER = 63;

  /**
   * Keyed by R.layout resource id and valued by internal id; a key that was never put reads as 0,
   * which getDataBinder treats as a layout this mapper does not build.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs one resource id with its internal constant. A layout that has a switch case
    // but no put here can never be built, because its resource id looks up to 0 and getDataBinder
    // returns null. If two puts used the same resource id, the later one would replace the
    // earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__overlay_privacy_agreement, LAYOUT___OVERLAYPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__upgrade, LAYOUT___UPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__upgrade_must, LAYOUT___UPGRADEMUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.__web_layout, LAYOUT___WEBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment, LAYOUT_DIALOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_shelf, LAYOUT_FRAGMENTBOOKSHELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_video, LAYOUT_FRAGMENTCUSTOMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_select, LAYOUT_FRAGMENTDRAMASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fake_withdraw, LAYOUT_FRAGMENTFAKEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fillcode, LAYOUT_FRAGMENTFILLCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_film_favorite, LAYOUT_FRAGMENTFILMFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_film_home, LAYOUT_FRAGMENTFILMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_film_new, LAYOUT_FRAGMENTFILMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_film_play, LAYOUT_FRAGMENTFILMPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_film_search, LAYOUT_FRAGMENTFILMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_money, LAYOUT_FRAGMENTINVITEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_withdraw, LAYOUT_FRAGMENTINVITEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_withdraw_record, LAYOUT_FRAGMENTINVITEWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_search_dj, LAYOUT_FRAGMENTPAGESEARCHDJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_punch, LAYOUT_FRAGMENTPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reader, LAYOUT_FRAGMENTREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strory_home, LAYOUT_FRAGMENTSTRORYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unregistered, LAYOUT_FRAGMENTUNREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_record, LAYOUT_FRAGMENTWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdraw_yb, LAYOUT_FRAGMENTWITHDRAWYB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.local_config, LAYOUT_LOCALCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_extra_reward, LAYOUT_OVERLAYEXTRAREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_guide, LAYOUT_OVERLAYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_wechat, LAYOUT_OVERLAYWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_withdraw_timer, LAYOUT_OVERLAYWITHDRAWTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overlay_yb_withdraw, LAYOUT_OVERLAYYBWITHDRAW);
    // pop_up_bias_up_layout gets internal id 50, the last one handled by
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_up_bias_up_layout, LAYOUT_POPUPBIASUPLAYOUT);
    // popup_lock_reward gets internal id 51, so its case sits in internalGetViewDataBinding1
    // rather than in the first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_lock_reward, LAYOUT_POPUPLOCKREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_not_enough, LAYOUT_POPUPNOTENOUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_reward, LAYOUT_POPUPREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_reward_result, LAYOUT_POPUPREWARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_sign, LAYOUT_POPUPSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_tax_rate, LAYOUT_POPUPTAXRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_wechat_withdraw_notices, LAYOUT_POPUPWECHATWITHDRAWNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_withdraw_success, LAYOUT_POPUPWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_yb_withdraw_success, LAYOUT_POPUPYBWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_yb_withdraw_tips, LAYOUT_POPUPYBWITHDRAWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_controller, LAYOUT_VIEWCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reader_locker, LAYOUT_VIEWREADERLOCKER);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case accepts exactly one tag string; a
   * view of the right layout with any other tag makes it throw IllegalArgumentException quoting
   * the tag it received, so no binding is made when the tag and the resource id disagree. On entry
   * the tag is already non-null, because getDataBinder rejects null before calling here.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Cases use the compile-time constants above; an id in 1..50 with no case leaves the switch
    // and reaches the final return null.
    switch(internalId) {
      case  LAYOUT___OVERLAYPRIVACYAGREEMENT: {
        // The string literal is the receiver of equals, so a tag of any type can be passed in: a
        // non-String tag compares unequal and leads to the IllegalArgumentException rather than a
        // ClassCastException.
        if ("layout/__overlay_privacy_agreement_0".equals(tag)) {
          // A new binding object is constructed on every call; this method keeps no cache, so two
          // calls with the same view give two separate bindings.
          return new OverlayPrivacyAgreementBindingImpl(bindingComponent, view);
        }
        // String concatenation renders the tag with String.valueOf, so the message shows the tag
        // object's toString result, whatever its type.
        throw new IllegalArgumentException("The tag for __overlay_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT___UPGRADE: {
        if ("layout/__upgrade_0".equals(tag)) {
          return new UpgradeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for __upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT___UPGRADEMUST: {
        if ("layout/__upgrade_must_0".equals(tag)) {
          return new UpgradeMustBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for __upgrade_must is invalid. Received: " + tag);
      }
      case  LAYOUT___WEBLAYOUT: {
        if ("layout/__web_layout_0".equals(tag)) {
          return new WebLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for __web_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENT: {
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKSHELF: {
        if ("layout/fragment_book_shelf_0".equals(tag)) {
          return new FragmentBookShelfBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_shelf is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMVIDEO: {
        if ("layout/fragment_custom_video_0".equals(tag)) {
          return new FragmentCustomVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRAMASELECT: {
        if ("layout/fragment_drama_select_0".equals(tag)) {
          return new FragmentDramaSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAKEWITHDRAW: {
        if ("layout/fragment_fake_withdraw_0".equals(tag)) {
          return new FragmentFakeWithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fake_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILLCODE: {
        if ("layout/fragment_fillcode_0".equals(tag)) {
          return new FragmentFillcodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fillcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILMFAVORITE: {
        if ("layout/fragment_film_favorite_0".equals(tag)) {
          return new FragmentFilmFavoriteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_film_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILMHOME: {
        if ("layout/fragment_film_home_0".equals(tag)) {
          return new FragmentFilmHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_film_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILMNEW: {
        if ("layout/fragment_film_new_0".equals(tag)) {
          return new FragmentFilmNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_film_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILMPLAY: {
        if ("layout/fragment_film_play_0".equals(tag)) {
          return new FragmentFilmPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_film_play is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILMSEARCH: {
        if ("layout/fragment_film_search_0".equals(tag)) {
          return new FragmentFilmSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_film_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEMONEY: {
        if ("layout/fragment_invite_money_0".equals(tag)) {
          return new FragmentInviteMoneyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEWITHDRAW: {
        if ("layout/fragment_invite_withdraw_0".equals(tag)) {
          return new FragmentInviteWithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEWITHDRAWRECORD: {
        if ("layout/fragment_invite_withdraw_record_0".equals(tag)) {
          return new FragmentInviteWithdrawRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_withdraw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGESEARCHDJ: {
        if ("layout/fragment_page_search_dj_0".equals(tag)) {
          return new FragmentPageSearchDjBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_page_search_dj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUNCH: {
        if ("layout/fragment_punch_0".equals(tag)) {
          return new FragmentPunchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_punch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADER: {
        if ("layout/fragment_reader_0".equals(tag)) {
          return new FragmentReaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGN: {
        if ("layout/fragment_sign_0".equals(tag)) {
          return new FragmentSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRORYHOME: {
        if ("layout/fragment_strory_home_0".equals(tag)) {
          return new FragmentStroryHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strory_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASK: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNREGISTERED: {
        if ("layout/fragment_unregistered_0".equals(tag)) {
          return new FragmentUnregisteredBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unregistered is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAW: {
        if ("layout/fragment_withdraw_0".equals(tag)) {
          return new FragmentWithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWRECORD: {
        if ("layout/fragment_withdraw_record_0".equals(tag)) {
          return new FragmentWithdrawRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWYB: {
        if ("layout/fragment_withdraw_yb_0".equals(tag)) {
          return new FragmentWithdrawYbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_yb is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCALCONFIG: {
        if ("layout/local_config_0".equals(tag)) {
          return new LocalConfigBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for local_config is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERLAYEXTRAREWARD: {
        if ("layout/overlay_extra_reward_0".equals(tag)) {
          return new OverlayExtraRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overlay_extra_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERLAYGUIDE: {
        if ("layout/overlay_guide_0".equals(tag)) {
          return new OverlayGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overlay_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERLAYWECHAT: {
        if ("layout/overlay_wechat_0".equals(tag)) {
          return new OverlayWechatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overlay_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERLAYWITHDRAWTIMER: {
        if ("layout/overlay_withdraw_timer_0".equals(tag)) {
          return new OverlayWithdrawTimerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overlay_withdraw_timer is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERLAYYBWITHDRAW: {
        if ("layout/overlay_yb_withdraw_0".equals(tag)) {
          return new OverlayYbWithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for overlay_yb_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBIASUPLAYOUT: {
        if ("layout/pop_up_bias_up_layout_0".equals(tag)) {
          return new PopUpBiasUpLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_up_bias_up_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 1 to 50 that has no case, for example 12, and
    // INTERNAL_LAYOUT_ID_LOOKUP never returns such an id.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, covering the second dispatch group: (id - 1) / 50
   * equals 1 for ids 51 through 100, though only 51 to 63 have constants, so any other id in that
   * range would pass through the switch and return null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the lowest in this group: (51 - 1) / 50 = 1.
      case  LAYOUT_POPUPLOCKREWARD: {
        if ("layout/popup_lock_reward_0".equals(tag)) {
          return new PopupLockRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_lock_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPNOTENOUGH: {
        if ("layout/popup_not_enough_0".equals(tag)) {
          return new PopupNotEnoughBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_not_enough is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREWARD: {
        if ("layout/popup_reward_0".equals(tag)) {
          return new PopupRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPREWARDRESULT: {
        if ("layout/popup_reward_result_0".equals(tag)) {
          return new PopupRewardResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_reward_result is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSIGN: {
        if ("layout/popup_sign_0".equals(tag)) {
          return new PopupSignBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTAXRATE: {
        if ("layout/popup_tax_rate_0".equals(tag)) {
          return new PopupTaxRateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_tax_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWECHATWITHDRAWNOTICES: {
        if ("layout/popup_wechat_withdraw_notices_0".equals(tag)) {
          return new PopupWechatWithdrawNoticesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_wechat_withdraw_notices is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPWITHDRAWSUCCESS: {
        if ("layout/popup_withdraw_success_0".equals(tag)) {
          return new PopupWithdrawSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_withdraw_success is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPYBWITHDRAWSUCCESS: {
        if ("layout/popup_yb_withdraw_success_0".equals(tag)) {
          return new PopupYbWithdrawSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_yb_withdraw_success is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPYBWITHDRAWTIPS: {
        if ("layout/popup_yb_withdraw_tips_0".equals(tag)) {
          return new PopupYbWithdrawTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_yb_withdraw_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTROLLER: {
        if ("layout/view_controller_0".equals(tag)) {
          return new ViewControllerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_controller is invalid. Received: " + tag);
      }
      // Id 63, the highest internal id: (63 - 1) / 50 = 62 / 50 = 1, so it is routed to this
      // method.
      case  LAYOUT_VIEWREADERLOCKER: {
        if ("layout/view_reader_locker_0".equals(tag)) {
          return new ViewReaderLockerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_reader_locker is invalid. Received: " + tag);
      }
    }
    // Returns null for an id from 51 to 100 without a case, such as 55.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. The result is a new binding from one of the
   * two switch methods, or null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, so an unknown layout
    // skips the block below and ends at return null without reading the view at all.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The root view's tag is what the switch methods compare against the expected string for
      // this layout.
      Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here with a RuntimeException before dispatch, so both switch
        // methods can call equals with the tag as argument without a null case of their own.
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into groups of 50 with integer division. For LAYOUT_FRAGMENTHOME = 22, (22 - 1)
      // / 50 = 0, so internalGetViewDataBinding0 handles it; for LAYOUT_POPUPSIGN = 56, (56 - 1) /
      // 50 = 1, so internalGetViewDataBinding1 does. Only groups 0 and 1 have a case; an id of 101
      // or more would give group 2 and fall through to return null.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, and also for a group
    // number with no case.
    return null;
  }

  /**
   * Overload for a layout whose roots come as an array of views. A null or empty array returns
   * null straight away, which also keeps views[0] below from throwing
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal id lookup as the single-view overload; a result of 0 means the
    // layout is not in the table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read; the other elements of the array are not looked at.
      Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout whose first view has no tag this throws, just as the single-view
        // overload does.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is constructed from the array here, so every call that does not throw ends with
    // null.
    return null;
  }

  /**
   * Works in the direction opposite to getDataBinder: a tag string such as "layout/popup_sign_0"
   * gives R.layout.popup_sign. Returns 0 for a null tag or for a tag that is not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checking null first returns 0 without touching InnerLayoutIdLookup, so a null tag never
    // causes the map to be built.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup. Its 52 entries are therefore built only when
    // a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a tag that is not a key, and the conditional turns that into 0;
    // otherwise the stored Integer is unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup: 0 gives "_all", 1 gives "vm",
   * and any other id gives null, because SparseArray.get returns null for a missing key and the
   * value is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup, and that load runs its static block to fill the two
    // entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding two new mapper instances: one from the androidx base
   * adapters package and one named by its full class name from another package. The capacity of 2
   * matches the two adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mivono.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names. As a nested static class it is initialized only on the
   * first read of sKeys, and JVM class-initialization locking runs that fill exactly once, even
   * when several threads make the first call together.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts below. Keys are small variable ids and values are their
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with "_all" and id 1 with "vm"; convertBrIdToString hands these strings
      // back unchanged.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource map that getLayoutId reads. Like InnerBrLookup it is filled
   * once, on first access, and only read afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 52 up to a table of 64 slots. With the default load
     * factor of 0.75, the resize threshold is 48, so the 49th put below triggers one resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key is one of the exact tag strings that the switch cases accept, and each value is
      // an R.layout id that is also a key of INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved here and
      // then passed back with its view to getDataBinder therefore reaches the case that accepts
      // that same tag. If a case is added to a switch without a matching put here, getLayoutId
      // returns 0 for its tag.
      sKeys.put("layout/__overlay_privacy_agreement_0", R.layout.__overlay_privacy_agreement);
      sKeys.put("layout/__upgrade_0", R.layout.__upgrade);
      sKeys.put("layout/__upgrade_must_0", R.layout.__upgrade_must);
      sKeys.put("layout/__web_layout_0", R.layout.__web_layout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_comment_0", R.layout.dialog_comment);
      sKeys.put("layout/fragment_about_0", R.layout.fragment_about);
      sKeys.put("layout/fragment_book_shelf_0", R.layout.fragment_book_shelf);
      sKeys.put("layout/fragment_custom_video_0", R.layout.fragment_custom_video);
      sKeys.put("layout/fragment_drama_select_0", R.layout.fragment_drama_select);
      sKeys.put("layout/fragment_fake_withdraw_0", R.layout.fragment_fake_withdraw);
      sKeys.put("layout/fragment_fillcode_0", R.layout.fragment_fillcode);
      sKeys.put("layout/fragment_film_favorite_0", R.layout.fragment_film_favorite);
      sKeys.put("layout/fragment_film_home_0", R.layout.fragment_film_home);
      sKeys.put("layout/fragment_film_new_0", R.layout.fragment_film_new);
      sKeys.put("layout/fragment_film_play_0", R.layout.fragment_film_play);
      sKeys.put("layout/fragment_film_search_0", R.layout.fragment_film_search);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_invite_money_0", R.layout.fragment_invite_money);
      sKeys.put("layout/fragment_invite_withdraw_0", R.layout.fragment_invite_withdraw);
      sKeys.put("layout/fragment_invite_withdraw_record_0", R.layout.fragment_invite_withdraw_record);
      sKeys.put("layout/fragment_page_search_dj_0", R.layout.fragment_page_search_dj);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_punch_0", R.layout.fragment_punch);
      sKeys.put("layout/fragment_reader_0", R.layout.fragment_reader);
      sKeys.put("layout/fragment_sign_0", R.layout.fragment_sign);
      sKeys.put("layout/fragment_strory_home_0", R.layout.fragment_strory_home);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_unregistered_0", R.layout.fragment_unregistered);
      sKeys.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
      sKeys.put("layout/fragment_withdraw_record_0", R.layout.fragment_withdraw_record);
      sKeys.put("layout/fragment_withdraw_yb_0", R.layout.fragment_withdraw_yb);
      sKeys.put("layout/local_config_0", R.layout.local_config);
      sKeys.put("layout/overlay_extra_reward_0", R.layout.overlay_extra_reward);
      sKeys.put("layout/overlay_guide_0", R.layout.overlay_guide);
      sKeys.put("layout/overlay_wechat_0", R.layout.overlay_wechat);
      sKeys.put("layout/overlay_withdraw_timer_0", R.layout.overlay_withdraw_timer);
      sKeys.put("layout/overlay_yb_withdraw_0", R.layout.overlay_yb_withdraw);
      sKeys.put("layout/pop_up_bias_up_layout_0", R.layout.pop_up_bias_up_layout);
      // First key whose layout has an internal id above 50. Resolving tags here is not affected by
      // the split between the two switch methods, since this map is keyed by string alone.
      sKeys.put("layout/popup_lock_reward_0", R.layout.popup_lock_reward);
      sKeys.put("layout/popup_not_enough_0", R.layout.popup_not_enough);
      sKeys.put("layout/popup_reward_0", R.layout.popup_reward);
      sKeys.put("layout/popup_reward_result_0", R.layout.popup_reward_result);
      sKeys.put("layout/popup_sign_0", R.layout.popup_sign);
      sKeys.put("layout/popup_tax_rate_0", R.layout.popup_tax_rate);
      sKeys.put("layout/popup_wechat_withdraw_notices_0", R.layout.popup_wechat_withdraw_notices);
      sKeys.put("layout/popup_withdraw_success_0", R.layout.popup_withdraw_success);
      sKeys.put("layout/popup_yb_withdraw_success_0", R.layout.popup_yb_withdraw_success);
      sKeys.put("layout/popup_yb_withdraw_tips_0", R.layout.popup_yb_withdraw_tips);
      sKeys.put("layout/view_controller_0", R.layout.view_controller);
      // This is the 52nd and last put. After the one resize at the 49th put the table has 128
      // slots and a threshold of 96, so all entries fit without growing again.
      sKeys.put("layout/view_reader_locker_0", R.layout.view_reader_locker);
    }
  }
}
