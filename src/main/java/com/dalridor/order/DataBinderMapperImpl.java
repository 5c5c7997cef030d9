/*
 * Turns a layout resource id plus its root view into the matching generated binding object for
 * this module's 28 layouts, and lists twelve other mappers as dependencies. A static sparse table
 * converts each resource id into a small local index from 1 to 28, which picks one switch branch;
 * that branch requires the view's tag to equal one exact string before it constructs the binding.
 * Tags also travel the other way, through a hash map from tag string back to resource id, and
 * property ids become names through a second small table. Unknown input yields null or 0 rather
 * than an exception, but the single-view lookup throws when a layout it owns has a missing or
 * mismatched tag.
 */
package com.dalridor.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalridor.order.databinding.OrderActivityBindOrderBindingImpl;
import com.dalridor.order.databinding.OrderActivityCouponBindingImpl;
import com.dalridor.order.databinding.OrderActivityCreateExperienceOrderBindingImpl;
import com.dalridor.order.databinding.OrderActivityCreateGoodsOrderBindingImpl;
import com.dalridor.order.databinding.OrderActivityCreatePianoOrderBindingImpl;
import com.dalridor.order.databinding.OrderActivityCreateQualityOrderBindingImpl;
import com.dalridor.order.databinding.OrderActivityCreateRewardOrderBindingImpl;
import com.dalridor.order.databinding.OrderActivityCreateSpecialOrderBindingImpl;
import com.dalridor.order.databinding.OrderActivityCreateSystemOrderBindingImpl;
import com.dalridor.order.databinding.OrderActivityExchangeCenterBindingImpl;
import com.dalridor.order.databinding.OrderActivityGiftCardBindingImpl;
import com.dalridor.order.databinding.OrderActivityGiftCardSuccessBindingImpl;
import com.dalridor.order.databinding.OrderActivityOrderBindingImpl;
import com.dalridor.order.databinding.OrderActivityOrderDetailBindingImpl;
import com.dalridor.order.databinding.OrderActivityPaySuccessBindingImpl;
import com.dalridor.order.databinding.OrderActivityQrscanBindingImpl;
import com.dalridor.order.databinding.OrderActivityUnbindOrderBindingImpl;
import com.dalridor.order.databinding.OrderDialogCancleOrderReasonBindingImpl;
import com.dalridor.order.databinding.OrderFragmentBindOrderBindingImpl;
import com.dalridor.order.databinding.OrderFragmentCouponListBindingImpl;
import com.dalridor.order.databinding.OrderFragmentCouponSelectBindingImpl;
import com.dalridor.order.databinding.OrderFragmentGiftCardBindingImpl;
import com.dalridor.order.databinding.OrderFragmentGiftCardStepOneBindingImpl;
import com.dalridor.order.databinding.OrderFragmentGiftCardStepThreeBindingImpl;
import com.dalridor.order.databinding.OrderFragmentGiftCardStepTwoBindingImpl;
import com.dalridor.order.databinding.OrderFragmentOrderListBindingImpl;
import com.dalridor.order.databinding.OrderFragmentRedeemCenterBindingImpl;
import com.dalridor.order.databinding.OrderLayoutAddAddressFooterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * any instance behaves exactly like any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a module-local index, not a resource id; they run from 1 to 28 with
   * no gaps, so none equals 0, the value the lookup table returns for a resource id it has never
   * seen.
   */
  private static final int LAYOUT_ORDERACTIVITYBINDORDER = 1;

  private static final int LAYOUT_ORDERACTIVITYCOUPON = 2;

  private static final int LAYOUT_ORDERACTIVITYCREATEEXPERIENCEORDER = 3;

  private static final int LAYOUT_ORDERACTIVITYCREATEGOODSORDER = 4;

  private static final int LAYOUT_ORDERACTIVITYCREATEPIANOORDER = 5;

  private static final int LAYOUT_ORDERACTIVITYCREATEQUALITYORDER = 6;

  private static final int LAYOUT_ORDERACTIVITYCREATEREWARDORDER = 7;

  private static final int LAYOUT_ORDERACTIVITYCREATESPECIALORDER = 8;

  private static final int LAYOUT_ORDERACTIVITYCREATESYSTEMORDER = 9;

  private static final int LAYOUT_ORDERACTIVITYEXCHANGECENTER = 10;

  private static final int LAYOUT_ORDERACTIVITYGIFTCARD = 11;

  private static final int LAYOUT_ORDERACTIVITYGIFTCARDSUCCESS = 12;

  private static final int LAYOUT_ORDERACTIVITYORDER = 13;

  private static final int LAYOUT_ORDERACTIVITYORDERDETAIL = 14;

  private static final int LAYOUT_ORDERACTIVITYPAYSUCCESS = 15;

  private static final int LAYOUT_ORDERACTIVITYQRSCAN = 16;

  private static final int LAYOUT_ORDERACTIVITYUNBINDORDER = 17;

  private static final int LAYOUT_ORDERDIALOGCANCLEORDERREASON = 18;

  private static final int LAYOUT_ORDERFRAGMENTBINDORDER = 19;

  private static final int LAYOUT_ORDERFRAGMENTCOUPONLIST = 20;

  private static final int LAYOUT_ORDERFRAGMENTCOUPONSELECT = 21;

  private static final int LAYOUT_ORDERFRAGMENTGIFTCARD = 22;

  private static final int LAYOUT_ORDERFRAGMENTGIFTCARDSTEPONE = 23;

  private static final int LAYOUT_ORDERFRAGMENTGIFTCARDSTEPTHREE = 24;

  private static final int LAYOUT_ORDERFRAGMENTGIFTCARDSTEPTWO = 25;

  private static final int LAYOUT_ORDERFRAGMENTORDERLIST = 26;

  private static final int LAYOUT_ORDERFRAGMENTREDEEMCENTER = 27;

  private static final int LAYOUT_ORDERLAYOUTADDADDRESSFOOTER = 28;

  /**
   * Keyed by R.layout resource id and valued by the LAYOUT_ constants; the initial capacity of 28
   * equals the number of entries put below. SparseIntArray returns 0 for an absent key, which
   * getDataBinder treats as a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Registration order does not matter for lookup, but each resource id must appear once,
    // because putting the same key twice keeps only the later local index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_bind_order, LAYOUT_ORDERACTIVITYBINDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_coupon, LAYOUT_ORDERACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_create_experience_order, LAYOUT_ORDERACTIVITYCREATEEXPERIENCEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_create_goods_order, LAYOUT_ORDERACTIVITYCREATEGOODSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_create_piano_order, LAYOUT_ORDERACTIVITYCREATEPIANOORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_create_quality_order, LAYOUT_ORDERACTIVITYCREATEQUALITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_create_reward_order, LAYOUT_ORDERACTIVITYCREATEREWARDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_create_special_order, LAYOUT_ORDERACTIVITYCREATESPECIALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_create_system_order, LAYOUT_ORDERACTIVITYCREATESYSTEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_exchange_center, LAYOUT_ORDERACTIVITYEXCHANGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_gift_card, LAYOUT_ORDERACTIVITYGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_gift_card_success, LAYOUT_ORDERACTIVITYGIFTCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order, LAYOUT_ORDERACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_detail, LAYOUT_ORDERACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_pay_success, LAYOUT_ORDERACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_qrscan, LAYOUT_ORDERACTIVITYQRSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_unbind_order, LAYOUT_ORDERACTIVITYUNBINDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_cancle_order_reason, LAYOUT_ORDERDIALOGCANCLEORDERREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_bind_order, LAYOUT_ORDERFRAGMENTBINDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_coupon_list, LAYOUT_ORDERFRAGMENTCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_coupon_select, LAYOUT_ORDERFRAGMENTCOUPONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_gift_card, LAYOUT_ORDERFRAGMENTGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_gift_card_step_one, LAYOUT_ORDERFRAGMENTGIFTCARDSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_gift_card_step_three, LAYOUT_ORDERFRAGMENTGIFTCARDSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_gift_card_step_two, LAYOUT_ORDERFRAGMENTGIFTCARDSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_order_list, LAYOUT_ORDERFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_redeem_center, LAYOUT_ORDERFRAGMENTREDEEMCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_layout_add_address_footer, LAYOUT_ORDERLAYOUTADDADDRESSFOOTER);
  }

  /**
   * Resolves the resource id to a local index, checks the root view's tag against the one string
   * accepted for that layout, and constructs the matching binding with the given component. For
   * example, R.layout.order_activity_coupon resolves to 2, which selects
   * LAYOUT_ORDERACTIVITYCOUPON; a tag of layout/order_activity_coupon_0 then yields a new
   * OrderActivityCouponBindingImpl, while any other non-null tag throws IllegalArgumentException
   * naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered in the static block maps to 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices belong to this mapper; for anything else the tag is never examined and
    // the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered here, so views of
      // unregistered layouts are not required to carry a tag.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag fails here with a generic RuntimeException,
      // before reaching the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape, an exact case-sensitive String.equals against one literal
      // followed by either a constructor call or a throw, so no case ever falls through to the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_ORDERACTIVITYBINDORDER: {
          // The literal sits on the left of equals, so the test works for any tag object; a tag
          // that is not a String, or differs by a single character, fails it.
          if ("layout/order_activity_bind_order_0".equals(tag)) {
            return new OrderActivityBindOrderBindingImpl(component, view);
          }
          // The message carries the received tag so it can be compared directly against the
          // expected literal above.
          throw new IllegalArgumentException("The tag for order_activity_bind_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCOUPON: {
          if ("layout/order_activity_coupon_0".equals(tag)) {
            return new OrderActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCREATEEXPERIENCEORDER: {
          if ("layout/order_activity_create_experience_order_0".equals(tag)) {
            return new OrderActivityCreateExperienceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_create_experience_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCREATEGOODSORDER: {
          if ("layout/order_activity_create_goods_order_0".equals(tag)) {
            return new OrderActivityCreateGoodsOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_create_goods_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCREATEPIANOORDER: {
          if ("layout/order_activity_create_piano_order_0".equals(tag)) {
            return new OrderActivityCreatePianoOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_create_piano_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCREATEQUALITYORDER: {
          if ("layout/order_activity_create_quality_order_0".equals(tag)) {
            return new OrderActivityCreateQualityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_create_quality_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCREATEREWARDORDER: {
          if ("layout/order_activity_create_reward_order_0".equals(tag)) {
            return new OrderActivityCreateRewardOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_create_reward_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCREATESPECIALORDER: {
          if ("layout/order_activity_create_special_order_0".equals(tag)) {
            return new OrderActivityCreateSpecialOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_create_special_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCREATESYSTEMORDER: {
          if ("layout/order_activity_create_system_order_0".equals(tag)) {
            return new OrderActivityCreateSystemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_create_system_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEXCHANGECENTER: {
          if ("layout/order_activity_exchange_center_0".equals(tag)) {
            return new OrderActivityExchangeCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_exchange_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYGIFTCARD: {
          if ("layout/order_activity_gift_card_0".equals(tag)) {
            return new OrderActivityGiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_gift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYGIFTCARDSUCCESS: {
          if ("layout/order_activity_gift_card_success_0".equals(tag)) {
            return new OrderActivityGiftCardSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_gift_card_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDER: {
          if ("layout/order_activity_order_0".equals(tag)) {
            return new OrderActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERDETAIL: {
          if ("layout/order_activity_order_detail_0".equals(tag)) {
            return new OrderActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYPAYSUCCESS: {
          if ("layout/order_activity_pay_success_0".equals(tag)) {
            return new OrderActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYQRSCAN: {
          if ("layout/order_activity_qrscan_0".equals(tag)) {
            return new OrderActivityQrscanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_qrscan is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYUNBINDORDER: {
          if ("layout/order_activity_unbind_order_0".equals(tag)) {
            return new OrderActivityUnbindOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_unbind_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGCANCLEORDERREASON: {
          if ("layout/order_dialog_cancle_order_reason_0".equals(tag)) {
            return new OrderDialogCancleOrderReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_cancle_order_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTBINDORDER: {
          if ("layout/order_fragment_bind_order_0".equals(tag)) {
            return new OrderFragmentBindOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_bind_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTCOUPONLIST: {
          if ("layout/order_fragment_coupon_list_0".equals(tag)) {
            return new OrderFragmentCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTCOUPONSELECT: {
          if ("layout/order_fragment_coupon_select_0".equals(tag)) {
            return new OrderFragmentCouponSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_coupon_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTGIFTCARD: {
          if ("layout/order_fragment_gift_card_0".equals(tag)) {
            return new OrderFragmentGiftCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_gift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTGIFTCARDSTEPONE: {
          if ("layout/order_fragment_gift_card_step_one_0".equals(tag)) {
            return new OrderFragmentGiftCardStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_gift_card_step_one is invalid. Received: " + tag);
        }
        // Cases follow the local indices, so step three (24) comes before step two (25); a switch
        // matches by value, so this ordering has no effect on which branch runs.
        case  LAYOUT_ORDERFRAGMENTGIFTCARDSTEPTHREE: {
          if ("layout/order_fragment_gift_card_step_three_0".equals(tag)) {
            return new OrderFragmentGiftCardStepThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_gift_card_step_three is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTGIFTCARDSTEPTWO: {
          if ("layout/order_fragment_gift_card_step_two_0".equals(tag)) {
            return new OrderFragmentGiftCardStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_gift_card_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTORDERLIST: {
          if ("layout/order_fragment_order_list_0".equals(tag)) {
            return new OrderFragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTREDEEMCENTER: {
          if ("layout/order_fragment_redeem_center_0".equals(tag)) {
            return new OrderFragmentRedeemCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_redeem_center is invalid. Received: " + tag);
        }
        // Last registered layout, index 28; adding a layout needs a new constant, an entry in both
        // static tables and a case here, all agreeing on the same tag string.
        case  LAYOUT_ORDERLAYOUTADDADDRESSFOOTER: {
          if ("layout/order_layout_add_address_footer_0".equals(tag)) {
            return new OrderLayoutAddAddressFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_layout_add_address_footer is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of the 28 registered layouts, since every
    // registered layout either returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant taking several root views, of which only the first view's tag is inspected; with no
   * cases in its switch, every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup, which also keeps the views[0]
    // access below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Index 0 must hold a non-null view, because its tag is read without a check.
      final Object tag = views[0].getTag();
      // As in the single-view method, a registered layout whose first view has no tag throws here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a tagged view of a registered layout also ends at the final
      // return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as layout/order_activity_coupon_0 maps
   * back to R.layout.order_activity_coupon, and a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null short-circuits to 0, the same result an unregistered tag gets from the map below.
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so its 28-entry map is built only
    // when a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key becomes 0 before
    // the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name stored for a property id in InnerBrLookup, whose only keys are 0, 1
   * and 2.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key and no default is substituted, so callers
    // receive null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new mutable list on every call; its order is the order of the adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the number of mappers added, so the backing array never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    // Each entry is constructed by fully qualified name, so a mapper class that is not on the
    // classpath makes this file fail to compile.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalridor.base.DataBinderMapperImpl());
    result.add(new com.dalridor.bean.DataBinderMapperImpl());
    result.add(new com.dalridor.common.DataBinderMapperImpl());
    result.add(new com.dalridor.core.DataBinderMapperImpl());
    result.add(new com.dalridor.gather.DataBinderMapperImpl());
    result.add(new com.dalridor.image.DataBinderMapperImpl());
    result.add(new com.dalridor.net.DataBinderMapperImpl());
    result.add(new com.dalridor.pay.DataBinderMapperImpl());
    result.add(new com.dalridor.service.DataBinderMapperImpl());
    result.add(new com.dalridor.share.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder for property names; its table is filled on the first use of sKeys rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by property id, with capacity 3 for the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 has the name _all, the same value as BR._all.
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
      sKeys.put(2, "view");
    }
  }

  /**
   * Holder for the tag-to-resource-id map, which only getLayoutId reads; being nested, it is
   * initialized only when that method first touches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder accepts and values are R.layout ids; each
     * key must match its literal in the switch for the two directions to agree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // The fully qualified R here resolves to the same class as the plain R in the outer table,
      // because this file sits in package com.dalridor.order and does not import R.
      sKeys.put("layout/order_activity_bind_order_0", com.dalridor.order.R.layout.order_activity_bind_order);
      sKeys.put("layout/order_activity_coupon_0", com.dalridor.order.R.layout.order_activity_coupon);
      sKeys.put("layout/order_activity_create_experience_order_0", com.dalridor.order.R.layout.order_activity_create_experience_order);
      sKeys.put("layout/order_activity_create_goods_order_0", com.dalridor.order.R.layout.order_activity_create_goods_order);
      sKeys.put("layout/order_activity_create_piano_order_0", com.dalridor.order.R.layout.order_activity_create_piano_order);
      sKeys.put("layout/order_activity_create_quality_order_0", com.dalridor.order.R.layout.order_activity_create_quality_order);
      sKeys.put("layout/order_activity_create_reward_order_0", com.dalridor.order.R.layout.order_activity_create_reward_order);
      sKeys.put("layout/order_activity_create_special_order_0", com.dalridor.order.R.layout.order_activity_create_special_order);
      sKeys.put("layout/order_activity_create_system_order_0", com.dalridor.order.R.layout.order_activity_create_system_order);
      sKeys.put("layout/order_activity_exchange_center_0", com.dalridor.order.R.layout.order_activity_exchange_center);
      sKeys.put("layout/order_activity_gift_card_0", com.dalridor.order.R.layout.order_activity_gift_card);
      sKeys.put("layout/order_activity_gift_card_success_0", com.dalridor.order.R.layout.order_activity_gift_card_success);
      sKeys.put("layout/order_activity_order_0", com.dalridor.order.R.layout.order_activity_order);
      sKeys.put("layout/order_activity_order_detail_0", com.dalridor.order.R.layout.order_activity_order_detail);
      sKeys.put("layout/order_activity_pay_success_0", com.dalridor.order.R.layout.order_activity_pay_success);
      sKeys.put("layout/order_activity_qrscan_0", com.dalridor.order.R.layout.order_activity_qrscan);
      sKeys.put("layout/order_activity_unbind_order_0", com.dalridor.order.R.layout.order_activity_unbind_order);
      sKeys.put("layout/order_dialog_cancle_order_reason_0", com.dalridor.order.R.layout.order_dialog_cancle_order_reason);
      sKeys.put("layout/order_fragment_bind_order_0", com.dalridor.order.R.layout.order_fragment_bind_order);
      sKeys.put("layout/order_fragment_coupon_list_0", com.dalridor.order.R.layout.order_fragment_coupon_list);
      sKeys.put("layout/order_fragment_coupon_select_0", com.dalridor.order.R.layout.order_fragment_coupon_select);
      sKeys.put("layout/order_fragment_gift_card_0", com.dalridor.order.R.layout.order_fragment_gift_card);
      sKeys.put("layout/order_fragment_gift_card_step_one_0", com.dalridor.order.R.layout.order_fragment_gift_card_step_one);
      sKeys.put("layout/order_fragment_gift_card_step_three_0", com.dalridor.order.R.layout.order_fragment_gift_card_step_three);
      sKeys.put("layout/order_fragment_gift_card_step_two_0", com.dalridor.order.R.layout.order_fragment_gift_card_step_two);
      sKeys.put("layout/order_fragment_order_list_0", com.dalridor.order.R.layout.order_fragment_order_list);
      sKeys.put("layout/order_fragment_redeem_center_0", com.dalridor.order.R.layout.order_fragment_redeem_center);
      // Last of 28 entries, one per LAYOUT_ constant; a layout left out here would still bind
      // through getDataBinder, but getLayoutId would return 0 for its tag.
      sKeys.put("layout/order_layout_add_address_footer_0", com.dalridor.order.R.layout.order_layout_add_address_footer);
    }
  }
}
