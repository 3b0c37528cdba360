/*
 * Checks ModelUtil's converters by feeding each one hand-built input and asserting on the records
 * it returns. Server replies are written as single-quoted JSON and parsed by Gson through json(),
 * while Baidu results are built from the SDK classes directly. The tests fix how a two-direction
 * line splits, how way points from consecutive steps are numbered, and how station rows with one
 * name merge without losing line order.
 */
package com.dratatix.heb.zhidabustravel.model;

import static org.junit.Assert.assertEquals;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.core.PoiInfo;
import com.dratatix.heb.zhidabustravel.model.db.DBLineModel;
import com.dratatix.heb.zhidabustravel.model.db.DBStationModel;
import com.dratatix.heb.zhidabustravel.model.json.JsonLineResult;
import com.dratatix.heb.zhidabustravel.model.json.JsonNearbyResult;
import com.dratatix.heb.zhidabustravel.model.json.JsonStationResult;
import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

public class ModelUtilTest {
    /**
     * Turns every single quote into a double quote so the JSON needs no escapes; no test value may
     * contain a single quote itself.
     */
    private static <T> T json(String text, Class<T> type) {
        return new Gson().fromJson(text.replace('\'', '"'), type);
    }

    @Test
    public void serverLineBecomesOneRecordEachDirection() {
        // The reply has three lineEtc entries, one for direction 2, and way points and stations
        // tagged 0, 1 and 2; only directions 0 and 1 come back, with direction 0 first even though
        // its lineEtc entry is listed second.
        List<DBLineModel> lines = ModelUtil.JsonLineToDBLine(json("{'responseBody':{'lineUuid':'u1','lineName':'1路','price':'2',"
                + "'lineEtc':[{'lineDir':1,'lineQdname':'B','lineZdname':'A','lineMeter':900,'lineStatnum':5},"
                + "{'lineDir':0,'lineStart':'06:00','lineQdname':'A','lineZdname':'B','lineStatnum':0},{'lineDir':2,'lineQdname':'X'}],"
                + "'gpsStatus':[{'seq':0,'latitude':37.1,'longitude':116.1,'lineDir':0},{'seq':0,'latitude':37.2,'longitude':116.2,'lineDir':1},"
                + "{'seq':1,'latitude':37.3,'lineDir':2}],"
                + "'stations':[{'seq':0,'name':'A','lineDir':0},{'seq':1,'name':'B','meter':400,'lineDir':0},{'seq':0,'name':'B','lineDir':1},"
                + "{'seq':0,'name':'X','lineDir':2}]}}", JsonLineResult.class));

        assertEquals(2, lines.size());
        DBLineModel there = lines.get(0);
        DBLineModel back = lines.get(1);
        // Direction 0 takes the body's uuid, name and price, firstBus from lineStart, start and
        // end from lineQdname and lineZdname, and a fixed city.
        assertEquals(Arrays.asList(0, "u1", "1路", "2", "06:00", "A", "B", "德州市"),
                Arrays.asList(there.direction, there.uuid, there.name, there.price, there.firstBus, there.start, there.end, there.city));
        // Direction 1 shares the uuid, has A and B swapped, and copies meter from its lineMeter of
        // 900.
        assertEquals(Arrays.asList(1, "u1", "B", "A", 900), Arrays.asList(back.direction, back.uuid, back.start, back.end, back.meter));
        // direction 2 is ignored; statnum 0 becomes the station count, a given statnum stays
        assertEquals(Arrays.asList(1, 1, 2, 1), Arrays.asList(there.gpsList.datas.size(), back.gpsList.datas.size(),
                there.stationList.datas.size(), back.stationList.datas.size()));
        // The one way point tagged lineDir 1 is the one that lands in back's list.
        assertEquals(37.2, back.gpsList.datas.get(0).latitude, 0);
        // Each stop keeps its own meter, here 400 for B.
        assertEquals(400, there.stationList.datas.get(1).meter);
        // Worked through: direction 0 lists stations A and B, so its lineStatnum 0 becomes 2;
        // direction 1 keeps its 5 though only B is listed.
        assertEquals(2, there.statnum);
        assertEquals(5, back.statnum);
    }

    @Test
    public void baiduLineBecomesOneRecord() {
        // shared is the last way point of the first step and the first way point of the second.
        LatLng shared = new LatLng(37.2, 116.2);
        BusLineResult result = new BusLineResult();
        result.setUid("bd1");
        // The bracketed part is cut off, leaving 12路 as the name asserted below.
        result.setBusLineName("12路(火车站-德州学院)");
        // Only hour and minute matter, giving 06:30 and 21:05; GregorianCalendar counts months
        // from 0, so 0 is January.
        result.setStartTime(new GregorianCalendar(2020, 0, 1, 6, 30).getTime());
        result.setEndTime(new GregorianCalendar(2020, 0, 1, 21, 5).getTime());
        // Step distances 300 and 450 add up to the meter value of 750.
        result.setSteps(Arrays.asList(new BusLineResult.BusStep(300, Arrays.asList(new LatLng(37.1, 116.1), shared)),
                new BusLineResult.BusStep(450, Arrays.asList(shared, new LatLng(37.3, 116.3)))));
        result.setStations(Arrays.asList(new BusLineResult.BusStation("火车站", new LatLng(37.1, 116.1)),
                new BusLineResult.BusStation("德州学院", new LatLng(37.3, 116.3))));

        DBLineModel line = ModelUtil.BDLineToDBLine(result);

        // statnum 2 is the number of stations given, and start and end are the first and last
        // station titles.
        assertEquals(Arrays.asList("bd1", "12路", "06:30", "21:05", 750, "火车站", "德州学院", 2),
                Arrays.asList(line.bdid, line.name, line.firstBus, line.lastBus, line.meter, line.start, line.end, line.statnum));
        // a way point repeated where one step meets the next keeps its own position
        assertEquals(4, line.gpsList.datas.size());
        // Two points per step give four entries, shared appearing twice, numbered 0 to 3 in step
        // order.
        for (int i = 0; i < 4; i++) {
            assertEquals(i, line.gpsList.datas.get(i).seq);
        }
        // The last entry is the second step's final point, at latitude 37.3.
        assertEquals(37.3, line.gpsList.datas.get(3).latitude, 0);
        // Stations are numbered from 0 in list order, so 德州学院 gets seq 1 and keeps its own
        // location.
        assertEquals(1, line.stationList.datas.get(1).seq);
        assertEquals(116.3, line.stationList.datas.get(1).longitude, 0);
    }

    @Test
    public void nearbyRowsMergeByStationName() {
        // Five rows: four named A with lines a, b, b and c, and one named B with a; later A rows
        // have other coordinates or none.
        List<DBStationModel> stations = ModelUtil.JsonNearbyToDBStation(json("{'responseBody':{'stationList':["
                + "{'name':'A','latitude':37.1,'longitude':116.1,'lineUuid':'a'},{'name':'B','latitude':37.5,'lineUuid':'a'},"
                + "{'name':'A','latitude':37.9,'lineUuid':'b'},{'name':'A','lineUuid':'b'},{'name':'A','lineUuid':'c'}]}}",
                JsonNearbyResult.class));

        assertEquals(2, stations.size());
        // A keeps the first row's 37.1 and 116.1 rather than the later 37.9, and lists b once
        // though two rows carry it.
        assertEquals(Arrays.asList("A", 37.1, 116.1, "a;b;c"),
                Arrays.asList(stations.get(0).name, stations.get(0).latitude, stations.get(0).longitude, stations.get(0).lineUuids));
        // B comes second because names keep the order in which they first appear.
        assertEquals(Arrays.asList("B", "a"), Arrays.asList(stations.get(1).name, stations.get(1).lineUuids));
    }

    @Test
    public void stationRowsKeepLineNamesInStepWithUuids() {
        // Rows for A carry 1路, then 5路, then 1路 again with the same uuid.
        List<DBStationModel> stations = ModelUtil.JsonStationToDBStation(json("{'responseBody':{'stationList':["
                + "{'name':'A','latitude':37.1,'longitude':116.1,'line':{'lineUuid':'u1','name':'1路'}},"
                + "{'name':'A','line':{'lineUuid':'u5','name':'5路'}},{'name':'A','line':{'lineUuid':'u1','name':'1路'}},"
                + "{'name':'B','latitude':37.5,'line':{'lineUuid':'u8','name':'8路'}}]}}", JsonStationResult.class));

        assertEquals(2, stations.size());
        DBStationModel first = stations.get(0);
        // Name and uuid lists stay aligned, each line once in first-seen order, so the second
        // entry of both belongs to 5路.
        assertEquals(Arrays.asList("A", 37.1, "1路;5路", "u1;u5"), Arrays.asList(first.name, first.latitude, first.lineNames, first.lineUuids));
        // lineList keeps all three of A's rows, the repeated 1路 included.
        assertEquals(3, first.lineList.datas.size());
        assertEquals(Arrays.asList("B", "8路", "u8"), Arrays.asList(stations.get(1).name, stations.get(1).lineNames, stations.get(1).lineUuids));
    }

    @Test
    public void baiduPlaceBecomesStation() {
        PoiInfo place = new PoiInfo();
        place.name = "火车站";
        place.location = new LatLng(37.4, 116.3);
        place.address = "1路;5路";

        // The place's name and location become the station's name and coordinates, and its address
        // text is copied unchanged into lineNames.
        DBStationModel station = ModelUtil.BDStationToDBStation(place);

        assertEquals(Arrays.asList("火车站", 37.4, 116.3, "1路;5路"),
                Arrays.asList(station.name, station.latitude, station.longitude, station.lineNames));
    }
}
