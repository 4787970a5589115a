/*
 * Binds the device map fragment's views. The constructor looks up each required view by id in the
 * given source and stores it in the matching field of the target fragment. For seven of those
 * views it also installs a debounced click listener that passes the clicked view to
 * target.onViewClicked. The raw views that carry listeners are kept in private fields so unbind
 * can detach them. unbind clears every bound field, removes the listeners and drops the target; a
 * second call throws.
 */
package com.tellara.pvms.ui.main.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.MapScaleView;

/**
 * The type parameter lets the same binding fill a DeviceMapFragment or any subclass of it.
 */
public class DeviceMapFragment_ViewBinding<T extends DeviceMapFragment> implements Unbinder {

    /**
     * Fragment whose fields are filled; null after unbind, which is how a repeated unbind is
     * detected.
     */
    protected T target;

    /**
     * Each of these seven fields holds the raw view that got a click listener. This lets unbind
     * remove the listener after it has already nulled the target's typed field for the same view.
     */
    private View viewLlTypeVideo;

    private View viewLlTypeVe;

    private View viewLlTypeVn;

    private View viewIvRest;

    private View viewCbTypeShow;

    private View viewIvTypeHide;

    private View viewIvDeviceRest;

    /**
     * All lookups run here, in one pass. If source lacks any id used below, the Finder throws with
     * the quoted description, so the layout must contain every one of these ids with a compatible
     * type.
     */
    public DeviceMapFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.constraintLayout = finder.findRequiredViewAsType(source, R.id.root_content, "field 'constraintLayout'", RelativeLayout.class);
        target.tvAreaDevicecount = finder.findRequiredViewAsType(source, R.id.tv_area_devicecount, "field 'tvAreaDevicecount'", TextView.class);
        target.ivVideoSelected = finder.findRequiredViewAsType(source, R.id.iv_video_selected, "field 'ivVideoSelected'", ImageView.class);
        // Scratch reference, reused for each view that needs both a field and a click listener.
        View view;
        // Click targets are fetched untyped first and cast in a separate step, because the untyped
        // View is needed to attach the listener and to keep for unbind. The description names both
        // the field and the method, so a missing id reports both.
        view = finder.findRequiredView(source, R.id.ll_type_video, "field 'llTypeVideo' and method 'onViewClicked'");
        target.llTypeVideo = finder.castView(view, R.id.ll_type_video, "field 'llTypeVideo'", LinearLayout.class);
        viewLlTypeVideo = view;
        // The listener captures the final target parameter, which stays reachable from the view
        // until unbind clears the listener. DebouncingOnClickListener ignores a click that arrives
        // before the main thread has run the re-enable it posted after the previous click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVeSelected = finder.findRequiredViewAsType(source, R.id.iv_ve_selected, "field 'ivVeSelected'", ImageView.class);
        view = finder.findRequiredView(source, R.id.ll_type_ve, "field 'llTypeVe' and method 'onViewClicked'");
        target.llTypeVe = finder.castView(view, R.id.ll_type_ve, "field 'llTypeVe'", LinearLayout.class);
        viewLlTypeVe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVnSelected = finder.findRequiredViewAsType(source, R.id.iv_vn_selected, "field 'ivVnSelected'", ImageView.class);
        view = finder.findRequiredView(source, R.id.ll_type_vn, "field 'llTypeVn' and method 'onViewClicked'");
        target.llTypeVn = finder.castView(view, R.id.ll_type_vn, "field 'llTypeVn'", LinearLayout.class);
        viewLlTypeVn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_rest, "field 'ivRest' and method 'onViewClicked'");
        target.ivRest = finder.castView(view, R.id.iv_rest, "field 'ivRest'", ImageView.class);
        viewIvRest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id is cb_type_show but the field is ivTypeShow, cast as a CheckBox. Its clicks still
        // go to the same onViewClicked as the layout clicks above.
        view = finder.findRequiredView(source, R.id.cb_type_show, "field 'ivTypeShow' and method 'onViewClicked'");
        target.ivTypeShow = finder.castView(view, R.id.cb_type_show, "field 'ivTypeShow'", CheckBox.class);
        viewCbTypeShow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views from here get no listener and need no retained raw reference, except
        // the two click targets further down.
        target.llTopCard = finder.findRequiredViewAsType(source, R.id.ll_top_card, "field 'llTopCard'", LinearLayout.class);
        target.tv_video_un_count = finder.findRequiredViewAsType(source, R.id.tv_video_un_count, "field 'tv_video_un_count'", TextView.class);
        target.tv_video_all_count = finder.findRequiredViewAsType(source, R.id.tv_video_all_count, "field 'tv_video_all_count'", TextView.class);
        target.tv_vn_un_count = finder.findRequiredViewAsType(source, R.id.tv_vn_un_count, "field 'tv_vn_un_count'", TextView.class);
        target.tv_vn_all_count = finder.findRequiredViewAsType(source, R.id.tv_vn_all_count, "field 'tv_vn_all_count'", TextView.class);
        target.tv_ve_all_count = finder.findRequiredViewAsType(source, R.id.tv_ve_all_count, "field 'tv_ve_all_count'", TextView.class);
        target.tv_ve_un_count = finder.findRequiredViewAsType(source, R.id.tv_ve_un_count, "field 'tv_ve_un_count'", TextView.class);
        target.ll_type_selected = finder.findRequiredViewAsType(source, R.id.ll_type_selected, "field 'll_type_selected'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.iv_type_hide, "field 'ivtypeHind' and method 'onViewClicked'");
        target.ivtypeHind = finder.castView(view, R.id.iv_type_hide, "field 'ivtypeHind'", ImageView.class);
        viewIvTypeHide = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three checkboxes are bound without a click listener, unlike cb_type_show.
        target.cb_type_normal = finder.findRequiredViewAsType(source, R.id.cb_type_normal, "field 'cb_type_normal'", CheckBox.class);
        target.cb_type_exception = finder.findRequiredViewAsType(source, R.id.cb_type_exception, "field 'cb_type_exception'", CheckBox.class);
        target.cb_type_repair = finder.findRequiredViewAsType(source, R.id.cb_type_repair, "field 'cb_type_repair'", CheckBox.class);
        target.tv_title_area_name = finder.findRequiredViewAsType(source, R.id.tv_title_area_name, "field 'tv_title_area_name'", TextView.class);
        // Cast to the app's MapScaleView, so the layout element with this id must be that class or
        // a subclass.
        target.mapScaleView = finder.findRequiredViewAsType(source, R.id.view_scale, "field 'mapScaleView'", MapScaleView.class);
        target.tv_unshow_devicecount = finder.findRequiredViewAsType(source, R.id.tv_unshow_devicecount, "field 'tv_unshow_devicecount'", TextView.class);
        target.rlNoLocation = finder.findRequiredViewAsType(source, R.id.rl_nolocation, "field 'rlNoLocation'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.iv_device_rest, "field 'ivDeviceRest' and method 'onViewClicked'");
        target.ivDeviceRest = finder.castView(view, R.id.iv_device_rest, "field 'ivDeviceRest'", ImageView.class);
        viewIvDeviceRest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Works on the instance at most once. target is copied to a local so the null check and all
     * the clears use the same reference.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields keeps the fragment from holding views after its view hierarchy is
        // gone.
        target.constraintLayout = null;
        target.tvAreaDevicecount = null;
        target.ivVideoSelected = null;
        target.llTypeVideo = null;
        target.ivVeSelected = null;
        target.llTypeVe = null;
        target.ivVnSelected = null;
        target.llTypeVn = null;
        target.ivRest = null;
        target.ivTypeShow = null;
        target.llTopCard = null;
        target.tv_video_un_count = null;
        target.tv_video_all_count = null;
        target.tv_vn_un_count = null;
        target.tv_vn_all_count = null;
        target.tv_ve_all_count = null;
        target.tv_ve_un_count = null;
        target.ll_type_selected = null;
        target.ivtypeHind = null;
        target.cb_type_normal = null;
        target.cb_type_exception = null;
        target.cb_type_repair = null;
        target.tv_title_area_name = null;
        target.mapScaleView = null;
        target.tv_unshow_devicecount = null;
        target.rlNoLocation = null;
        target.ivDeviceRest = null;

        // Listeners are removed before their views are dropped. Each anonymous listener holds the
        // target, so a listener left in place would keep the fragment reachable from the view.
        viewLlTypeVideo.setOnClickListener(null);
        viewLlTypeVideo = null;
        viewLlTypeVe.setOnClickListener(null);
        viewLlTypeVe = null;
        viewLlTypeVn.setOnClickListener(null);
        viewLlTypeVn = null;
        viewIvRest.setOnClickListener(null);
        viewIvRest = null;
        viewCbTypeShow.setOnClickListener(null);
        viewCbTypeShow = null;
        viewIvTypeHide.setOnClickListener(null);
        viewIvTypeHide = null;
        viewIvDeviceRest.setOnClickListener(null);
        viewIvDeviceRest = null;

        // Cleared last, so a second unbind hits the IllegalStateException above.
        this.target = null;
    }
}
