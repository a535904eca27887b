/*
 * Edits and shares a motto card. The text and author arrive as intent extras, and the background
 * is the picture chosen in the user config. The buttons pick a wallpaper, share the card or save
 * it to the gallery. setShareState switches between the editing look and the look that is
 * captured; each sharing path turns it on before the picture is taken and off after, either
 * through the begin and end callbacks or through save().
 */
package com.mimeza.goalcountdown.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.antpower.fast.FastActivity;
import com.antpower.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;

public class HomeMottoShareActivity extends FastActivity
{
    ImageView bg;
    EditText content;
    EditText name;
    RelativeLayout shareNode;
    LinearLayout unshareNode;
    LinearLayout shareAll;

    /**
     * Handles every bound click. The same callback object goes to each share call, so Share
     * switches the card into its shared look and back around making the picture.
     */
    public void onViewClicked(View view)
    {
        Share.ICreateSharePic iCreateSharePic = new Share.ICreateSharePic()
        {
            @Override
            public void begin()
            {
                setShareState(true);
            }

            @Override
            public void end()
            {
                setShareState(false);
            }
        };
        switch (view.getId())
        {
            case R.id.bg:
            case R.id.btRight:
                {
                    Intent intent = new Intent(HomeMottoShareActivity.this,ChoseWallPaperActivity.class);
                    // The chosen picture is not returned here; onResume reads it from the user
                    // config when this screen comes back.
                    intent.putExtra("type",3);
                    startActivity(intent);
                }break;
            case R.id.btBack:
                finish();
                break;
            case R.id.btShareType1:
                Share.setAddErPic(false);
                Share.shareWithType(this, shareAll, iCreateSharePic, false, 2);
                break;
            case R.id.btShareType2:
                Share.setAddErPic(false);
                Share.shareWithType(this, shareAll, iCreateSharePic, true, 2);
                break;
            case R.id.btShareType3:
                Share.setAddErPic(false);
                Share.shareWithType(this, shareAll, iCreateSharePic, false, 1);
                break;
            case R.id.btShareType4:
                Share.setAddErPic(false);
                Share.shareWithType(this, shareAll, iCreateSharePic, true, 1);
                break;
            case R.id.btDownLoad:
                {
                    // The shared look is shown first and the capture waits 500 ms, giving the
                    // visibility change a chance to be laid out and drawn before shareAll is
                    // copied.
                    setShareState(true);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            save();
                        }
                    }, 500);
                }
                break;
        }
    }
    /**
     * Puts the card, as setShareState(true) shows it, into the gallery and gives back the editing
     * look.
     */
    protected void save()
    {
        // The bitmap takes shareAll's current size, so the card must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(shareAll.getWidth(), shareAll.getHeight(), Bitmap.Config.ARGB_8888);
        shareAll.draw(new Canvas(bmp));
        // insertImage gives null when the gallery insert fails, which selects the failure tip.
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "motto" + System.currentTimeMillis(), "");
        setShareState(false);
        Tool.Tip(url != null ? "已保存到相册" : "保存失败", this);
    }
    /**
     * true hides the editing controls, shows the share-only node and locks both text fields so the
     * captured card cannot change during the capture; false reverses each step.
     */
    protected void setShareState(boolean share)
    {
        if(share)
        {
            unshareNode.setVisibility(View.GONE);
            shareNode.setVisibility(View.VISIBLE);
            content.setEnabled(false);
            name.setEnabled(false);
        }
        else
        {
            unshareNode.setVisibility(View.VISIBLE);
            shareNode.setVisibility(View.GONE);
            content.setEnabled(true);
            name.setEnabled(true);
        }
    }
    @Override
    protected void initView(Bundle savedInstanceState)
    {
        setContentView(R.layout.home_motto_share_activity);

        ButterKnife.bind(this);

        String text = this.getIntent().getStringExtra("content");
        if(Tool.isOkStr(text))
        {
            Tool.setEditText(content,text);
        }
        // Puts the cursor after the text, whether or not an extra was given.
        content.setSelection(content.getText().toString().length());

        String user = this.getIntent().getStringExtra("user");
        if(Tool.isOkStr(user))
        {
            Tool.setEditText(name,Tool.addOwnerFlag(Tool.getOkNick(user)));
        }
    }

    @Override
    protected void refresh()
    {

    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Read on every resume, so a picture picked in ChoseWallPaperActivity shows on return. An
        // unusable value keeps the current background, and any exception from Glide is dropped.
        String pic = DataManager.getInstance().getUserInfo().getConfig().getChosedMottoSharePic();
        if(Tool.isOkStr(pic))
        {
            try
            {
                Glide.with(this).load(ConfigManager.getInstance().getFullUrl(pic)).into(bg);
            }
            catch (Exception e)
            {}
        }
    }
}
