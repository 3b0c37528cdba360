/*
 * Lists route search results and lets each row ask for the same route in the opposite direction,
 * except loop lines. setDatas fills findRouteList and can also supply lat/lon strings to send in
 * place of the stored position. getView wires each row's change-direction icon, and a tap stores
 * the row in currentPosition before calling the finder with key 36. onFindDataCallBack then puts
 * the returned route into that row, refreshes the list and clears currentPosition.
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
import com.dratatix.heb.zhidabustravel.ui.itemview.LineSearchNewItemView;
import com.dratatix.heb.zhidabustravel.ui.itemview.LineSearchNewItemView_;
import com.dratatix.heb.zhidabustravel.util.Constants;
import com.dratatix.heb.zhidabustravel.util.Prefs_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineSearchAdapter extends BaseAdapter implements FinderCallBack{
    Context mContext;
    FinderController fc;
    Prefs_ prefs;
    /**
     * This list is public and getRouteList returns the same instance, so outside code can change
     * it; such changes appear on screen only after notifyDataSetChanged.
     */
    public List<FindRouteData> findRouteList = new ArrayList<FindRouteData>();
    private int currentPosition = -1;
    /**
     * Set only by the five-argument setDatas; the three-argument form leaves any earlier values in
     * place.
     */
    String lat;
    String lon;

    public LineSearchAdapter(Context context){
        this.mContext = context;
    }

    public void setDatas(List<FindRouteData> data, FinderController fc, Prefs_ prefs){
        findRouteList.clear();
        findRouteList.addAll(data);
        currentPosition = -1;
        this.fc = fc;
        this.prefs = prefs;

        notifyDataSetChanged();
    }
    /**
     * When lat and lon are not null, they are sent as these strings instead of the doubles read
     * from prefs.
     */
    public void setDatas(List<FindRouteData> data, FinderController fc, Prefs_ prefs , String lat , String lon){
        findRouteList.clear();
        findRouteList.addAll(data);
        currentPosition = -1;
        this.fc = fc;
        this.prefs = prefs;
        this.lat = lat;
        this.lon = lon;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return findRouteList.size();
    }

    @Override
    public FindRouteData getItem(int position) {
        return findRouteList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LineSearchNewItemView itemView;
        if(convertView == null)
            itemView = LineSearchNewItemView_.build(mContext);
        else
            itemView = (LineSearchNewItemView)convertView;
        ImageView changeDirection = itemView.findViewById(R.id.changeDirection);
        changeDirection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FindRouteData data = findRouteList.get(position);
                // loop lines have no opposite direction
                if(!"1".equals(data.getLoopLine())) {
                    currentPosition = position;
                    // Direction 0 asks for 1, and any other value asks for 0.
                    if (data.getDirection() == 0) {
                        getRouteDirection(data.getId(), 1);
                    } else {
                        getRouteDirection(data.getId(), 0);
                    }
                }
            }
        });
        itemView.bind(getItem(position));
        return itemView;
    }

    void getRouteDirection(int routeId, int direction){
        Map<String, Object> params = new HashMap<>();
        params.put("routeId",routeId);
        // fall back to the stored coordinates (raw bits of a double) when none were given
        params.put("lon",lon == null ? Double.longBitsToDouble(prefs.lonitude().get()) : lon);
        params.put("lat", lat == null ? Double.longBitsToDouble(prefs.latitude().get()) : lat);
        params.put("direction", direction);
        String url = BuildConfig.SERVICE_HOST + BuildConfig.SERVICE_NAME + Constants.GET_ROUTE_DIRECTION;
        // Key 36 has to match the case in onFindDataCallBack so that the reply reaches the branch
        // that updates the row.
        fc.getZhidaBusFinder(36).getRouteDirection(url, this, params);
    }

    public List<FindRouteData> getRouteList(){
        return findRouteList;
    }

    @Override
    public void onFindDataCallBack(int key, Object obj) {
        switch (key){
            case 36:
                TurnRouteResult result = (TurnRouteResult) obj;
                FindRouteData data = result.responseBody.data.data;
                // setDatas resets the index to -1, so a reply meant for the previous list is
                // dropped instead of overwriting a row of the new one.
                if(currentPosition != -1) {
                    findRouteList.set(currentPosition, data);
                    notifyDataSetChanged();
                    currentPosition = -1;
                }
                break;
        }
    }

    /**
     * Nothing resets currentPosition on failure; the next tap or setDatas does.
     */
    @Override
    public void onFailedCallBack(int key, Object obj) {

    }
}
