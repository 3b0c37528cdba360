/*
 * Shows a list of bus routes and lets each row ask the server for the same route in the opposite
 * direction. setDatas fills the list, and getView builds or reuses a LineItemView for each row and
 * wires its change-direction icon. A tap stores the row in currentPosition and sends a request
 * through the finder with key 36, passing this adapter as the callback. onFindDataCallBack then
 * swaps the returned route into the stored row and refreshes the list.
 */
package com.dratatix.heb.zhidabustravel.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dratatix.heb.zhidabustravel.BuildConfig;
import com.dratatix.heb.zhidabustravel.R;
import com.dratatix.heb.zhidabustravel.controller.FinderController;
import com.dratatix.heb.zhidabustravel.finder.FinderCallBack;
import com.dratatix.heb.zhidabustravel.model.json.FindRouteData;
import com.dratatix.heb.zhidabustravel.model.json.TurnRouteResult;
import com.dratatix.heb.zhidabustravel.ui.itemview.LineItemView;
import com.dratatix.heb.zhidabustravel.ui.itemview.LineItemView_;
import com.dratatix.heb.zhidabustravel.util.Constants;
import com.dratatix.heb.zhidabustravel.util.Prefs_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineListAdapter extends BaseAdapter implements FinderCallBack {
    private List<FindRouteData> datas = new ArrayList<>();
    Context mContext;
    /**
     * Passed unchanged to every row's bind call.
     */
    int styleId = 0;
    /**
     * -1 means no row is waiting for a reply. Any other value is an index into datas. A later tap
     * overwrites it, so only one pending row is tracked at a time.
     */
    private int currentPosition = -1;
    FinderController fc;
    Prefs_ prefs;

    public LineListAdapter(Context context, int styleId) {
        this.mContext = context;
        this.styleId = styleId;
    }

    /**
     * The list is copied, so later changes to the caller's list do not show here. A reply still
     * pending for the old list is dropped. fc and prefs must be set before any icon tap, because
     * getRouteDirection uses both.
     */
    public void setDatas(List<FindRouteData> dataList, FinderController fc, Prefs_ prefs) {
        datas.clear();
        datas.addAll(dataList);
        currentPosition = -1;
        this.fc = fc;
        this.prefs = prefs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public FindRouteData getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final LineItemView itemView;
        // Recycled rows are reused as they are, so the click listener below is set again on each
        // call to capture the current position.
        if (convertView == null) {
            itemView = LineItemView_.build(mContext);
        } else {
            itemView = (LineItemView) convertView;
        }

        ImageView changeDirection = itemView.findViewById(R.id.changeDirection);
        changeDirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindRouteData data = datas.get(position);
                currentPosition = position;
                // Direction 0 asks for 1, and any other value (for example 1 or 2) asks for 0.
                if (data.getDirection() == 0) {
                    getRouteDirection(data.getId(), 1);
                } else {
                    getRouteDirection(data.getId(), 0);
                }
            }
        });
        itemView.bind(styleId, position, getItem(position));
        return itemView;
    }

    void getRouteDirection(int routeId, int direction){
        Map<String, Object> params = new HashMap<>();
        params.put("routeId",routeId);
        // coordinates are kept in prefs as the raw bits of a double
        double longitude = Double.longBitsToDouble(prefs.lonitude().get());
        double latitude = Double.longBitsToDouble(prefs.latitude().get());
        params.put("lon", longitude);
        params.put("lat", latitude);
        params.put("direction", direction);
        String url = BuildConfig.SERVICE_HOST + BuildConfig.SERVICE_NAME + Constants.GET_ROUTE_DIRECTION;
        // Key 36 has to match the case in onFindDataCallBack, because that key is how the reply is
        // routed back to this adapter.
        fc.getZhidaBusFinder(36).getRouteDirection(url, this, params);
    }

    @Override
    public void onFindDataCallBack(int key, Object obj) {
        switch (key){
            case 36:
                TurnRouteResult result = (TurnRouteResult) obj;
                FindRouteData data = result.responseBody.data.data;
                // setDatas resets the index to -1, so a reply that arrives after the list is
                // replaced is ignored and cannot land on an index that may no longer fit.
                if(currentPosition != -1) {
                    datas.set(currentPosition, data);
                    notifyDataSetChanged();
                    currentPosition = -1;
                }
                break;
        }
    }

    /**
     * A failure leaves currentPosition as it was; only a later successful reply or setDatas clears
     * it.
     */
    @Override
    public void onFailedCallBack(int key, Object obj) {

    }
}
