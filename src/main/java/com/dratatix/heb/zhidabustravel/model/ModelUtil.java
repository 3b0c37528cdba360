/*
 * Converts bus line and station data, from the backend's JSON results and from Baidu map search
 * results, into the local DB model objects. Each method is static and builds new models from its
 * argument alone, with no shared state and no required call order. Line converters stamp
 * BuildConfig.DEFAULT_CITY as the city. The two JSON station converters merge rows that share a
 * station name into one model, keeping first-seen order and joining line identifiers with ";".
 */
package com.dratatix.heb.zhidabustravel.model;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.busline.BusLineResult;
import com.baidu.mapapi.search.busline.BusLineResult.BusStation;
import com.baidu.mapapi.search.core.PoiInfo;
import com.dratatix.heb.zhidabustravel.BuildConfig;
import com.dratatix.heb.zhidabustravel.model.db.DBLineModel;
import com.dratatix.heb.zhidabustravel.model.db.DBStationModel;
import com.dratatix.heb.zhidabustravel.model.db.LineGpsData;
import com.dratatix.heb.zhidabustravel.model.db.LineGpsList;
import com.dratatix.heb.zhidabustravel.model.db.LineStationData;
import com.dratatix.heb.zhidabustravel.model.db.LineStationList;
import com.dratatix.heb.zhidabustravel.model.db.StationLineList;
import com.dratatix.heb.zhidabustravel.model.json.JsonLineGpsData;
import com.dratatix.heb.zhidabustravel.model.json.JsonLineInfoData;
import com.dratatix.heb.zhidabustravel.model.json.JsonLineResult;
import com.dratatix.heb.zhidabustravel.model.json.JsonLineStationData;
import com.dratatix.heb.zhidabustravel.model.json.JsonNearbyData;
import com.dratatix.heb.zhidabustravel.model.json.JsonNearbyResult;
import com.dratatix.heb.zhidabustravel.model.json.JsonStationData;
import com.dratatix.heb.zhidabustravel.model.json.JsonStationData.JsonLineData;
import com.dratatix.heb.zhidabustravel.model.json.JsonStationResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.EBean;

/**
 * All members are static and touch no instance fields, so callers can use them without an injected
 * instance.
 */
@EBean
public class ModelUtil {

	/**
	 * 将接口数据转成本地数据
	 */
	public static List<DBLineModel> JsonLineToDBLine(JsonLineResult source) {
		// One response becomes two records sharing the same uuid: T takes every lineEtc, gpsStatus
		// and stations entry whose lineDir is 0, and F takes those whose lineDir is 1. Entries
		// with any other lineDir are dropped. The returned list always holds T at index 0 and F at
		// index 1, even when a direction had no entries.
		DBLineModel lineModelT = new DBLineModel();
		DBLineModel lineModelF = new DBLineModel();

		final JsonLineResult.ResponseBody body = source.responseBody;
		lineModelT.uuid = body.lineUuid;
		lineModelT.name = body.lineName;
		lineModelT.company = body.lineCompany;
		lineModelT.content = body.lineContent;
		lineModelT.single = body.singlePrice;
		lineModelT.price = body.price;

		// Line-wide fields are copied to both records because each direction is stored as a
		// separate row.
		lineModelF.uuid = body.lineUuid;
		lineModelF.name = body.lineName;
		lineModelF.company = body.lineCompany;
		lineModelF.content = body.lineContent;
		lineModelF.single = body.singlePrice;
		lineModelF.price = body.price;

		// If several lineEtc entries share a direction, the last one wins. A direction with no
		// entry keeps its fields unset by this loop.
		for (final JsonLineInfoData lineInfo : body.lineEtc) {
			if (lineInfo.lineDir == 0) {
				lineModelT.direction = lineInfo.lineDir;
				lineModelT.firstBus = lineInfo.lineStart;
				lineModelT.lastBus = lineInfo.lineEnd;
				lineModelT.start = lineInfo.lineQdname;
				lineModelT.end = lineInfo.lineZdname;
				lineModelT.meter = lineInfo.lineMeter;
				lineModelT.statnum = lineInfo.lineStatnum;
			} else if (lineInfo.lineDir == 1) {
				lineModelF.direction = lineInfo.lineDir;
				lineModelF.firstBus = lineInfo.lineStart;
				lineModelF.lastBus = lineInfo.lineEnd;
				lineModelF.start = lineInfo.lineQdname;
				lineModelF.end = lineInfo.lineZdname;
				lineModelF.meter = lineInfo.lineMeter;
				lineModelF.statnum = lineInfo.lineStatnum;
			}
		}

		LineGpsList gpsListT = new LineGpsList();
		List<LineGpsData> gpsDataListT = new ArrayList<LineGpsData>();
		LineGpsList gpsListF = new LineGpsList();
		List<LineGpsData> gpsDataListF = new ArrayList<LineGpsData>();

		// Points keep the seq sent by the server, and each list keeps the JSON order rather than
		// sorting by seq.
		for (final JsonLineGpsData gpsData : body.gpsStatus) {
			final LineGpsData data = new LineGpsData();
			data.seq = gpsData.seq;
			data.latitude = gpsData.latitude;
			data.longitude = gpsData.longitude;
			if (gpsData.lineDir == 0) {
				gpsDataListT.add(data);
			} else if (gpsData.lineDir == 1) {
				gpsDataListF.add(data);
			}
		}
		gpsListT.datas = gpsDataListT;
		lineModelT.gpsList = gpsListT;
		gpsListF.datas = gpsDataListF;
		lineModelF.gpsList = gpsListF;

		LineStationList stationListT = new LineStationList();
		List<LineStationData> stationDataListT = new ArrayList<LineStationData>();
		LineStationList stationListF = new LineStationList();
		List<LineStationData> stationDataListF = new ArrayList<LineStationData>();

		for (final JsonLineStationData stationData : body.stations) {
			final LineStationData data = new LineStationData();
			data.seq = stationData.seq;
			data.name = stationData.name;
			data.longitude = stationData.longitude;
			data.latitude = stationData.latitude;
			data.meter = stationData.meter;
			if (stationData.lineDir == 0) {
				stationDataListT.add(data);
			} else if (stationData.lineDir == 1) {
				stationDataListF.add(data);
			}
		}
		// A statnum of 0 is treated as missing and replaced by the stations collected for that
		// direction. For example, 0 with 18 direction-0 stations gives T a statnum of 18.
		if (lineModelT.statnum == 0)
			lineModelT.statnum = stationDataListT.size();
		if (lineModelF.statnum == 0)
			lineModelF.statnum = stationDataListF.size();
		stationListT.datas = stationDataListT;
		lineModelT.stationList = stationListT;
		stationListF.datas = stationDataListF;
		lineModelF.stationList = stationListF;

		lineModelT.city = BuildConfig.DEFAULT_CITY;
		lineModelF.city = BuildConfig.DEFAULT_CITY;

		final List<DBLineModel> lineModels = new ArrayList<DBLineModel>();
		lineModels.add(lineModelT);
		lineModels.add(lineModelF);

		return lineModels;
	}

	public static DBLineModel BDLineToDBLine(BusLineResult t) {
		// The start and end times are rendered as hours and minutes, for example 06:30. A new
		// formatter is created per call, so no instance is shared.
		final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
		final DBLineModel model = new DBLineModel();
		model.bdid = t.getUid();
		model.city = BuildConfig.DEFAULT_CITY;
		// Only the text before the first "(" is kept, so "K1(A-B)" becomes "K1". A name without
		// "(" is kept whole.
		model.name = t.getBusLineName().split("\\(")[0];
		model.company = t.getBusCompany();
		model.firstBus = sdf.format(t.getStartTime());
		model.lastBus = sdf.format(t.getEndTime());

		final List<LatLng> gpsList = new ArrayList<LatLng>();
		final List<BusLineResult.BusStep> steps = t.getSteps();
		// The distance is the sum of all step distances, for example steps of 1200 and 800 give
		// 2000. Way points are appended in step order to form one path.
		int meter = 0;
		for (final BusLineResult.BusStep step : steps) {
			meter = meter + step.getDistance();
			gpsList.addAll(step.getWayPoints());
		}
		model.meter = meter;

		final LineGpsList gpsListT = new LineGpsList();
		final List<LineGpsData> gpsDataListT = new ArrayList<LineGpsData>();
		for (final LatLng gps : gpsList) {
			final LineGpsData data = new LineGpsData();
			// seq is the point's index in the list being built, so points are numbered 0, 1, 2 and
			// so on in path order.
			data.seq = gpsDataListT.size();
			data.latitude = gps.latitude;
			data.longitude = gps.longitude;
			gpsDataListT.add(data);
		}
		gpsListT.datas = gpsDataListT;
		model.gpsList = gpsListT;

		final List<BusStation> stationList = t.getStations();
		// The start and end come from the first and last stations, so an empty station list throws
		// IndexOutOfBoundsException here.
		model.start = stationList.get(0).getTitle();
		model.end = stationList.get(stationList.size() - 1).getTitle();

		final LineStationList stationListT = new LineStationList();
		final List<LineStationData> stationDataListT = new ArrayList<LineStationData>();
		for (final BusStation busStation : stationList) {
			final LineStationData data = new LineStationData();
			// seq is the station's position in the Baidu list, found with indexOf. Unlike the JSON
			// converter, no meter is set for each station.
			data.seq = stationList.indexOf(busStation);
			data.name = busStation.getTitle();
			data.latitude = busStation.getLocation().latitude;
			data.longitude = busStation.getLocation().longitude;
			stationDataListT.add(data);
		}
		stationListT.datas = stationDataListT;
		model.stationList = stationListT;
		model.statnum = stationList.size();
		return model;
	}

	public static List<DBStationModel> JsonNearbyToDBStation(
			JsonNearbyResult source) {
		// Rows are grouped by name. nameList keeps first-seen order, the coordinates come from the
		// first row with that name, and lineMap collects each distinct lineUuid once.
		final List<JsonNearbyData> listJ = source.responseBody.stationList;
		final List<String> nameList = new ArrayList<String>();
		final Map<String, Double> latitudeMap = new HashMap<String, Double>();
		final Map<String, Double> longitudeMap = new HashMap<String, Double>();
		final Map<String, List<String>> lineMap = new HashMap<String, List<String>>();
		for (final JsonNearbyData dataJ : listJ) {
			final String name = dataJ.name;
			if (!nameList.contains(name)) {
				nameList.add(name);
				latitudeMap.put(name, dataJ.latitude);
				longitudeMap.put(name, dataJ.longitude);
			}
			if (lineMap.containsKey(name)) {
				final List<String> lineUuidList = lineMap.get(name);
				if (!lineUuidList.contains(dataJ.lineUuid)) {
					lineUuidList.add(dataJ.lineUuid);
				}
			} else {
				final List<String> lineUuidList = new ArrayList<String>();
				lineUuidList.add(dataJ.lineUuid);
				lineMap.put(name, lineUuidList);
			}
		}
		final List<DBStationModel> stationList = new ArrayList<DBStationModel>();
		for (final String name : nameList) {
			final DBStationModel stationT = new DBStationModel();
			stationT.name = name;
			stationT.latitude = latitudeMap.get(name);
			stationT.longitude = longitudeMap.get(name);
			final List<String> lineUuidList = lineMap.get(name);
			final int lineNum = lineUuidList.size();
			// uuids are joined with ";" between items and none at the end, so [a, b, c] gives
			// "a;b;c". The indexOf test finds the true position only because the dedupe above
			// keeps the list free of repeats.
			final StringBuffer sb = new StringBuffer();
			for (final String lineUuid : lineUuidList) {
				sb.append(lineUuid);
				if (!(lineUuidList.indexOf(lineUuid) == lineNum - 1)) {
					sb.append(";");
				}
			}
			stationT.lineUuids = sb.toString();
			stationList.add(stationT);
		}
		return stationList;
	}

	public static List<DBStationModel> JsonStationToDBStation(
			JsonStationResult source) {
		// The grouping matches the nearby converter, but lineMap keeps every line object, repeats
		// included. Deduplication happens per station below.
		final List<JsonStationData> listJ = source.responseBody.stationList;
		final List<String> nameList = new ArrayList<String>();
		final Map<String, Double> latitudeMap = new HashMap<String, Double>();
		final Map<String, Double> longitudeMap = new HashMap<String, Double>();
		final Map<String, List<JsonLineData>> lineMap = new HashMap<String, List<JsonLineData>>();
		for (final JsonStationData dataJ : listJ) {
			final String name = dataJ.name;
			if (!nameList.contains(name)) {
				nameList.add(name);
				latitudeMap.put(name, dataJ.latitude);
				longitudeMap.put(name, dataJ.longitude);
			}
			if (lineMap.containsKey(name)) {
				lineMap.get(name).add(dataJ.line);
			} else {
				final List<JsonLineData> lineList = new ArrayList<JsonLineData>();
				lineList.add(dataJ.line);
				lineMap.put(name, lineList);
			}
		}
		final List<DBStationModel> stationList = new ArrayList<DBStationModel>();
		for (final String name : nameList) {
			final DBStationModel stationT = new DBStationModel();
			stationT.name = name;
			stationT.latitude = latitudeMap.get(name);
			stationT.longitude = longitudeMap.get(name);
			final List<JsonLineData> lineList = lineMap.get(name);
			final List<String> nameArray = new ArrayList<String>();
			final List<String> uuidArray = new ArrayList<String>();
			final StringBuffer nameBuffer = new StringBuffer();
			final StringBuffer uuidBuffer = new StringBuffer();
			// Lines are deduplicated by lineUuid, keeping the first name seen for each uuid, so
			// nameArray and uuidArray stay paired by position.
			for (final JsonLineData line : lineList) {
				if (!uuidArray.contains(line.lineUuid)) {
					uuidArray.add(line.lineUuid);
					nameArray.add(line.name);
				}
			}
			for (final String lineName : nameArray) {
				nameBuffer.append(lineName);
				nameBuffer.append(";");
			}
			for (final String lineUuid : uuidArray) {
				uuidBuffer.append(lineUuid);
				uuidBuffer.append(";");
			}
			// This drops the trailing ";", turning "a;b;" into "a;b". Both buffers are non-empty
			// here because every name in lineMap starts with one line, so uuidArray and nameArray
			// hold at least one entry.
			nameBuffer.deleteCharAt(nameBuffer.length() - 1);
			uuidBuffer.deleteCharAt(uuidBuffer.length() - 1);
			stationT.lineNames = nameBuffer.toString();
			stationT.lineUuids = uuidBuffer.toString();

			final StationLineList stationLineList = new StationLineList();
			// The full line list is stored as collected, including any duplicate uuids that were
			// removed from lineNames and lineUuids.
			stationLineList.datas = lineList;
			stationT.lineList = stationLineList;

			stationList.add(stationT);
		}
		return stationList;
	}

	public static DBStationModel BDStationToDBStation(PoiInfo source) {
		// source.location must be non-null, or reading its coordinates throws
		// NullPointerException. The POI address goes into lineNames, and no lineUuids or lineList
		// are set.
		final DBStationModel model = new DBStationModel();
		model.name = source.name;
		model.latitude = source.location.latitude;
		model.longitude = source.location.longitude;
		model.lineNames = source.address;
		return model;
	}
}
