/*
 * Shows a form for adding or editing a shipping address. When opened with a "json" extra, init
 * parses it as AddressInfo, copies its id into vm.address and fills the views; without it the form
 * starts empty. Tapping the area row either loads area data through vm.getAreaInfo, whose
 * buildAddress signal then opens the picker, or shows the picker at once when vm.areaList already
 * exists. The picker writes province, city and county names and ids into vm.address, and saving
 * adds the typed fields before calling vm.saveOrUpdateAddress; saveSuccess then toasts and closes
 * the screen.
 */
package com.dalridor.logistics.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.logistics.R
import com.dalridor.logistics.bean.AreaBean
import com.dalridor.logistics.databinding.LogisticsActivityAddressBinding
import com.dalridor.logistics.viewmodel.AddressViewModel
import com.dalridor.wonder.picker.builder.CustomOptionsPickerBuilder
import com.dalridor.wonder.picker.view.CustomOptionsPickerView
import com.umeng.analytics.MobclickAgent

import android.view.View

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

//添加、编辑地址
@Route(path = "/logistics/add_address")
class AddressActivity :
    BaseActivity<LogisticsActivityAddressBinding, AddressViewModel>() {

    /**
     * Filled from the "json" extra by the generated injector during init; null means add mode.
     */
    @JvmField
    var json: String? = null
    /**
     * Mirrors the rbSwitch state and is the only source of isDefault at save time.
     */
    var checked = false
    /**
     * Built lazily on the first showAreaPicker call. The callback indexes three nested lists with
     * the picker positions: options1 picks the province, options2 the city within it, and options3
     * the area within that city. For example, (0, 2, 1) reads allProvinces[0], allCities[0][2] and
     * allAreas[0][2][1], so the lists must be nested in the same order.
     */
    val areaPicker: CustomOptionsPickerView<AreaBean> by lazy {
        CustomOptionsPickerBuilder(this, OnOptionsSelectListener { options1, options2, options3, v ->
            vm.area = vm.allAreas[options1][options2][options3]
            binding.tvArea.setTextColor(resources.getColor(R.color.black_2F2F2F))
            // The picker label joins the three names with spaces, while setAddressInfo joins them
            // with no separator.
            binding.tvArea.text =
                vm.allProvinces[options1].name + " " + vm.allCities[options1][options2].name + " " + vm.allAreas[options1][options2][options3].name
            vm.address.provinceName = vm.allProvinces[options1].name
            vm.address.provinceId = vm.allProvinces[options1].id
            vm.address.cityName = vm.allCities[options1][options2].name
            vm.address.cityId = vm.allCities[options1][options2].id
            vm.address.countyName = vm.allAreas[options1][options2][options3].name
            vm.address.countyId = vm.allAreas[options1][options2][options3].id
        })
            .setCancelText(getString(R.string.base_cancel))
            .setSubmitText(getString(R.string.base_confirm))
            .setCancelColor(resources.getColor(R.color.gray_B2B8BD))
            .setSubmitColor(resources.getColor(R.color.green_31B3A9))
            .build<CustomOptionsPickerView<AreaBean>>()
    }


    companion object {
        const val AREA_INFO = "area_info"
        const val EVENT_ID = "wonderbox_visit_address"
    }

    override fun setContentView() = R.layout.logistics_activity_address

    override fun init() {
        super.init()
        // Must run before json is read below; without it json stays null and an edit opens as an
        // empty form.
        ARouter.getInstance().inject(this)
        binding.view = this
        binding.title =
            Title(getString(R.string.logistics_save_or_edit_address), action = this)
        json?.let {
            val addressInfo: AddressInfo? = JSON.parseObject(it, AddressInfo::class.java)
            addressInfo?.let {
                // Only the id is copied into vm.address here; name, phone, detail and default are
                // read back from the views at save time.
                vm.address.id = it.id
                setAddressInfo(it)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    fun setAddressInfo(info: AddressInfo) {
        binding.etName.setText(info.name)
        binding.etPhone.setText(info.mobile)
        binding.tvArea.text = "${info.provinceName}${info.cityName}${info.countyName}"
        binding.etAddress.setText(info.address)
        // Only 1 counts as default; any other value leaves the switch off.
        checked = info.isDefault == 1
        binding.rbSwitch.isChecked = checked
    }

    override fun observe() {
        super.observe()
        // Any buildAddress emission opens the picker; the area click relies on this after it calls
        // vm.getAreaInfo.
        vm.buildAddress.observe(this) {
            showAreaPicker()
        }

        vm.saveSuccess.observe(this) {
            ToastUtils.showShort(R.string.logistics_save_success)
            // finish runs 1000 ms after the toast is shown.
            MainScope().launch {
                delay(1000)
                finish()
            }
        }
    }


    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_area -> {
                // The keyboard is hidden first so it is not left open while the picker is shown.
                KeyboardUtils.hideSoftInput(this)
                // A null areaList means the areas are not loaded yet, so the first tap fetches
                // them and later taps reuse the loaded lists.
                if (vm.areaList == null) {
                    vm.getAreaInfo()
                } else {
                    showAreaPicker()
                }
            }
            R.id.tv_save -> {
                val name = binding.etName.text.toString()
                val phone = binding.etPhone.text.toString()
                // Line breaks are removed before validation, so a detail made only of line breaks
                // counts as empty.
                val addressDetail = binding.etAddress.text.toString().replace("\n", "")
                // Checks run in order name, phone, address; the first empty one shows its hint and
                // stops the save.
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.logistics_consignee_input_hint)
                    return
                }
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort(R.string.logistics_phone_input_hint)
                    return
                }
                if (StringUtils.isEmpty(addressDetail)) {
                    ToastUtils.showShort(R.string.logistics_address_input_hint)
                    return
                }
                // Only these four fields are set here; the area fields come from the picker
                // callback.
                vm.address.apply {
                    this.name = name
                    this.mobile = phone
                    this.address = addressDetail
                    isDefault = if (checked) 1 else 0
                }

                vm.saveOrUpdateAddress()
            }
            R.id.rb_switch -> {
                // The switch is toggled by hand so that checked and the view stay in step.
                checked = !checked
                binding.rbSwitch.isChecked = checked
            }
        }
    }

    fun showAreaPicker() {
        // The lists are set again on every show, so the picker always uses the current contents of
        // the view model.
        areaPicker.setPicker(vm.allProvinces, vm.allCities, vm.allAreas)
        areaPicker.show()
    }

}
