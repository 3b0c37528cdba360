// Stand-in for the Baidu map SDK, which is not served here: a bus line found by a search,
// holding what the app reads from it and the setters that fill it.
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.model.LatLng;

import java.util.Date;
import java.util.List;

public class BusLineResult {
    private String uid;
    private String busLineName;
    private String busCompany;
    private Date startTime;
    private Date endTime;
    private List<BusStep> steps;
    private List<BusStation> stations;

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getBusLineName() { return busLineName; }
    public void setBusLineName(String busLineName) { this.busLineName = busLineName; }
    public String getBusCompany() { return busCompany; }
    public void setBusCompany(String busCompany) { this.busCompany = busCompany; }
    public Date getStartTime() { return startTime; }
    public void setStartTime(Date startTime) { this.startTime = startTime; }
    public Date getEndTime() { return endTime; }
    public void setEndTime(Date endTime) { this.endTime = endTime; }
    public List<BusStep> getSteps() { return steps; }
    public void setSteps(List<BusStep> steps) { this.steps = steps; }
    public List<BusStation> getStations() { return stations; }
    public void setStations(List<BusStation> stations) { this.stations = stations; }

    /** A stop of the line. */
    public static class BusStation {
        private final String title;
        private final LatLng location;

        public BusStation(String title, LatLng location) {
            this.title = title;
            this.location = location;
        }

        public String getTitle() { return title; }
        public LatLng getLocation() { return location; }
    }

    /** A stretch of the line between two stops, with its length in metres and its way points. */
    public static class BusStep {
        private final int distance;
        private final List<LatLng> wayPoints;

        public BusStep(int distance, List<LatLng> wayPoints) {
            this.distance = distance;
            this.wayPoints = wayPoints;
        }

        public int getDistance() { return distance; }
        public List<LatLng> getWayPoints() { return wayPoints; }
    }
}
