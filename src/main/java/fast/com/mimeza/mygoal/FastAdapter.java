/*
 * Base RecyclerView adapter whose subclasses record which positions are headers, titles or no-data
 * rows in three index lists. getItemViewType turns a position into one of four type constants by
 * checking those lists, and positions in none of them are NORMAL.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class FastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context _context;

    protected List<Integer> _headIndex = new ArrayList<>();
    protected List<Integer> _titleIndex = new ArrayList<>();
    protected List<Integer> _noDataIndex = new ArrayList<>();

    public static final int HEADER = 0;
    public static final int NORMAL = 1;
    public static final int TITLE = 2;
    public static final int NODATA = 3;

    public FastAdapter(Context context) {
        _context = context;
    }

    /**
     * Subclasses clear all three lists with this before recording positions for new data, so old
     * positions cannot linger.
     */
    protected void resetState(){
        _headIndex.clear();
        _titleIndex.clear();
        _noDataIndex.clear();
    }

    @Override
    public int getItemViewType(int position) {
        // A position found in more than one list takes the first match, checked in the order
        // header, title, no-data.
        int ret = NORMAL;
        if (_headIndex.contains(position)) {
            ret = HEADER;
        } else if (_titleIndex.contains(position)) {
            ret = TITLE;
        }else if(_noDataIndex.contains(position)){
            ret = NODATA;
        }
        return ret;
    }
}
