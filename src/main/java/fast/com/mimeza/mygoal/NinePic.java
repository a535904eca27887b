/*
 * Shows one to nine pictures, each count in its own pre-built layout group of that many image
 * views. refreshWithPic hides every group and shows the one for the list size, capped at nine. It
 * then loads each path through Glide after expanding it with GoalManager.getFullUrl. A single
 * picture instead gets a custom target that sizes its view from the picture's own dimensions.
 * Tapping any picture opens Tool.showPhoto on the full list held in srcBig, starting at the tapped
 * position.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class NinePic extends LinearLayout {
    /**
     * _allPic holds the nine group containers, so index k is the group for k + 1 pictures. Each
     * _pic_n holds the n image views of the group for n pictures.
     */
    List<View> _allPic = new ArrayList<>();
    List<ImageView> _pic_1 = new ArrayList<>();
    List<ImageView> _pic_2 = new ArrayList<>();
    List<ImageView> _pic_3 = new ArrayList<>();
    List<ImageView> _pic_4 = new ArrayList<>();
    List<ImageView> _pic_5 = new ArrayList<>();
    List<ImageView> _pic_6 = new ArrayList<>();
    List<ImageView> _pic_7 = new ArrayList<>();
    List<ImageView> _pic_8 = new ArrayList<>();
    List<ImageView> _pic_9 = new ArrayList<>();


    /**
     * A list of paths joined by "&", read only when a picture is tapped. It is separate from the
     * list given to refreshWithPic, so the caller must keep the two in step. For example,
     * "a.jpg&b.jpg" yields two viewer entries.
     */
    public String srcBig = "";
    // The single picture's load, cleared when another takes its place.
    private SimpleTarget<Drawable> _singleLoad;
    public NinePic(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout, fills the lists and attaches the click handlers.
     * The other two leave every list empty.
     */
    public NinePic(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.goal_item_all_pic, this);

        init();

        // _onClickPic is a field initializer, so it has already run by the time the constructor
        // body starts and is not null here. These calls must come after init, because they walk
        // the lists that init fills.
        setTagAndClick(_pic_1, _onClickPic);
        setTagAndClick(_pic_2, _onClickPic);
        setTagAndClick(_pic_3, _onClickPic);
        setTagAndClick(_pic_4, _onClickPic);
        setTagAndClick(_pic_5, _onClickPic);
        setTagAndClick(_pic_6, _onClickPic);
        setTagAndClick(_pic_7, _onClickPic);
        setTagAndClick(_pic_8, _onClickPic);
        setTagAndClick(_pic_9, _onClickPic);
    }
    public NinePic(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs the layout already inflated. The ids are added in count order so that _allPic's index
     * equals the picture count minus one.
     */
    protected void init(){
        _allPic.add(this.findViewById(R.id.totalNum1));
        _allPic.add(this.findViewById(R.id.totalNum2));
        _allPic.add(this.findViewById(R.id.totalNum3));
        _allPic.add(this.findViewById(R.id.totalNum4));
        _allPic.add(this.findViewById(R.id.totalNum5));
        _allPic.add(this.findViewById(R.id.totalNum6));
        _allPic.add(this.findViewById(R.id.totalNum7));
        _allPic.add(this.findViewById(R.id.totalNum8));
        _allPic.add(this.findViewById(R.id.totalNum9));

        _pic_1.add((ImageView) this.findViewById(R.id.pic_1_1));

        _pic_2.add((ImageView) this.findViewById(R.id.pic_2_1));
        _pic_2.add((ImageView) this.findViewById(R.id.pic_2_2));

        _pic_3.add((ImageView) this.findViewById(R.id.pic_3_1));
        _pic_3.add((ImageView) this.findViewById(R.id.pic_3_2));
        _pic_3.add((ImageView) this.findViewById(R.id.pic_3_3));

        _pic_4.add((ImageView) this.findViewById(R.id.pic_4_1));
        _pic_4.add((ImageView) this.findViewById(R.id.pic_4_2));
        _pic_4.add((ImageView) this.findViewById(R.id.pic_4_3));
        _pic_4.add((ImageView) this.findViewById(R.id.pic_4_4));

        _pic_5.add((ImageView) this.findViewById(R.id.pic_5_1));
        _pic_5.add((ImageView) this.findViewById(R.id.pic_5_2));
        _pic_5.add((ImageView) this.findViewById(R.id.pic_5_3));
        _pic_5.add((ImageView) this.findViewById(R.id.pic_5_4));
        _pic_5.add((ImageView) this.findViewById(R.id.pic_5_5));

        _pic_6.add((ImageView) this.findViewById(R.id.pic_6_1));
        _pic_6.add((ImageView) this.findViewById(R.id.pic_6_2));
        _pic_6.add((ImageView) this.findViewById(R.id.pic_6_3));
        _pic_6.add((ImageView) this.findViewById(R.id.pic_6_4));
        _pic_6.add((ImageView) this.findViewById(R.id.pic_6_5));
        _pic_6.add((ImageView) this.findViewById(R.id.pic_6_6));

        _pic_7.add((ImageView) this.findViewById(R.id.pic_7_1));
        _pic_7.add((ImageView) this.findViewById(R.id.pic_7_2));
        _pic_7.add((ImageView) this.findViewById(R.id.pic_7_3));
        _pic_7.add((ImageView) this.findViewById(R.id.pic_7_4));
        _pic_7.add((ImageView) this.findViewById(R.id.pic_7_5));
        _pic_7.add((ImageView) this.findViewById(R.id.pic_7_6));
        _pic_7.add((ImageView) this.findViewById(R.id.pic_7_7));

        _pic_8.add((ImageView) this.findViewById(R.id.pic_8_1));
        _pic_8.add((ImageView) this.findViewById(R.id.pic_8_2));
        _pic_8.add((ImageView) this.findViewById(R.id.pic_8_3));
        _pic_8.add((ImageView) this.findViewById(R.id.pic_8_4));
        _pic_8.add((ImageView) this.findViewById(R.id.pic_8_5));
        _pic_8.add((ImageView) this.findViewById(R.id.pic_8_6));
        _pic_8.add((ImageView) this.findViewById(R.id.pic_8_7));
        _pic_8.add((ImageView) this.findViewById(R.id.pic_8_8));

        _pic_9.add((ImageView) this.findViewById(R.id.pic_9_1));
        _pic_9.add((ImageView) this.findViewById(R.id.pic_9_2));
        _pic_9.add((ImageView) this.findViewById(R.id.pic_9_3));
        _pic_9.add((ImageView) this.findViewById(R.id.pic_9_4));
        _pic_9.add((ImageView) this.findViewById(R.id.pic_9_5));
        _pic_9.add((ImageView) this.findViewById(R.id.pic_9_6));
        _pic_9.add((ImageView) this.findViewById(R.id.pic_9_7));
        _pic_9.add((ImageView) this.findViewById(R.id.pic_9_8));
        _pic_9.add((ImageView) this.findViewById(R.id.pic_9_9));

    }

    /**
     * The tag stores each view's position within its own group. For example, the third view of
     * _pic_5 gets tag 2, which the click handler uses as the starting index.
     */
    private void setTagAndClick(List<ImageView> list, OnClickListener onClickListener){
        for(int i =0; i < list.size(); ++i){
            list.get(i).setOnClickListener(onClickListener);
            list.get(i).setTag(R.id.tag_pic_index, i);
        }
    }

    private OnClickListener _onClickPic = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Tool.getInt parses the tag from its text form. Each "&" part of srcBig is expanded
            // to a full URL. For example, with srcBig "x&y&z", tapping the view tagged 1 opens the
            // viewer on y.
            Integer index = Tool.getInt(view.getTag(R.id.tag_pic_index).toString());
            String[] ss = srcBig.split("&");
            ArrayList<String> data = new ArrayList<>();
            for(int i=0;i<ss.length;++i)
                data.add(GoalManager.getInstance().getFullUrl(ss[i]));

            Tool.showPhoto(NinePic.this.getContext(), data, index);
        }
    };
    public void refreshWithPic(List<String> data){
        final int size = data.size();
        // All groups are hidden first, so the group from an earlier, different count does not stay
        // visible.
        for(int i=0;i<_allPic.size(); ++i){
            _allPic.get(i).setVisibility(View.GONE);
        }

        // An empty list leaves every group hidden and loads nothing.
        if(size > 0){
            // This array runs parallel to _allPic: pic[k] wraps the k + 1 views of the group for k
            // + 1 pictures.
            PicArray[] pic = {new PicArray(_pic_1), new PicArray(_pic_2), new PicArray(_pic_3), new PicArray(_pic_4), new PicArray(_pic_5),
                    new PicArray(_pic_6), new PicArray(_pic_7), new PicArray(_pic_8), new PicArray(_pic_9)
            };
            // The size is capped to the last group. For example, 12 paths give index 8, the
            // nine-view group.
            int index = size - 1;
            if(index >= _allPic.size()){
                index = _allPic.size()-1;
            }
            _allPic.get(index).setVisibility(View.VISIBLE);

            if(index < pic.length) {
                PicArray parray = pic[index];
                // The loop is bounded by both the view count and the path count. With 12 paths
                // only the first nine load, and in the same order as the paths.
                for (int i = 0; i < parray._data.size() && i < data.size(); ++i) {
                    if(index == 0) {
                        // A single picture is shown at its own size, scaled by screen density
                        final ImageView img = parray._data.get(i);
                        // A custom target lets the picture's own size be read before it is shown;
                        // img is final so the callback can reach it. It is not tied to img, so the
                        // earlier load is cleared here, else one still running could land last.
                        Glide.with(this.getContext()).clear(_singleLoad);
                        _singleLoad = Glide.with(this.getContext()).load(GoalManager.getInstance().getFullUrl(data.get(i))).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                int drableWidth = resource.getIntrinsicWidth();
                                int drableHeight = resource.getIntrinsicHeight();

                                ViewGroup.LayoutParams params = img.getLayoutParams();

                                // The factor is densityDpi / 320. For example, 480 dpi gives 1.5,
                                // so a picture with an intrinsic size of 200 x 100 gets a view 300
                                // x 150 px.
                                float density = NinePic.this.getContext().getResources().getDisplayMetrics().densityDpi / 320f;
                                params.height = (int) (drableHeight * density);
                                params.width = (int) (drableWidth * density);
                                img.setImageDrawable(resource);
                            }

                            // A cleared load's picture goes back to Glide, so img lets go of it.
                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                                img.setImageDrawable(placeholder);
                            }
                        });
                    }else{
                        // Loading into the ImageView itself ties the request to that view, so
                        // Glide replaces any earlier load into the same view on the next refresh.
                        Glide.with(this.getContext()).load(GoalManager.getInstance().getFullUrl(data.get(i))).into(parray._data.get(i));
                    }
                }
            }
        }
    }

    /**
     * Wraps the given list itself rather than a copy, so _data is the same list as the matching
     * _pic_n field.
     */
    public static class PicArray{
        public List<ImageView> _data;
        public PicArray(List<ImageView> list){
            this._data = list;
        }
    }
}
