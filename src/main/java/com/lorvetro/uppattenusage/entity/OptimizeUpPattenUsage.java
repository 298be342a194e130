/*
 * Plain mutable holder for one project-and-layout row: project number, glass type, width, height,
 * glass thickness, heat layout sort order and state. Every field is a boxed type, so any field
 * that is never set reads back as null rather than zero. No code shown here creates or fills it.
 */
package com.lorvetro.uppattenusage.entity;

public class OptimizeUpPattenUsage {
    private String projectNo;
    private String glassType;
    private Double width;
    private Double height;
    private Double glassThickness;
    private Integer heatLayoutSort;
    /**
     * The service's join selects no state column, so this field has no counterpart among those six
     * columns.
     */
    private Integer state;

    // Getters
    public String getProjectNo() { return projectNo; }
    public String getGlassType() { return glassType; }
    public Double getWidth() { return width; }
    public Double getHeight() { return height; }
    public Double getGlassThickness() { return glassThickness; }
    public Integer getHeatLayoutSort() { return heatLayoutSort; }
    public Integer getState() { return state; }

    // Setters
    public void setProjectNo(String projectNo) { this.projectNo = projectNo; }
    public void setGlassType(String glassType) { this.glassType = glassType; }
    public void setWidth(Double width) { this.width = width; }
    public void setHeight(Double height) { this.height = height; }
    public void setGlassThickness(Double glassThickness) { this.glassThickness = glassThickness; }
    public void setHeatLayoutSort(Integer heatLayoutSort) { this.heatLayoutSort = heatLayoutSort; }
    public void setState(Integer state) { this.state = state; }
}
