/*
 * Entity for one glass piece placed in an optimisation layout, holding its project, stock sheet,
 * cut and actual sizes, and start coordinates. Lombok's @Data generates the accessors, and
 * MyBatis-Plus maps the fields to columns.
 */
package com.lorvetro.pp.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;

@Data
public class OptimizeDetail implements Serializable {

    /**
     * A fixed serial version keeps serialized forms compatible while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The database generates the id on insert, so it stays null until the row is saved.
     */
    @TableId(value = "id", type = IdType.AUTO)
    private Long id;

    /**
     * 工程号
     */
    private String projectNo;

    /**
     * 工序ID
     */
    private String processId;

    /**
     * 层编号
     */
    private Integer layer;

    /**
     * 排序
     */
    private Integer orderSort;

    /**
     * 原片Id
     */
    private Integer stockId;

    /**
     * 原片序号
     */
    private Integer stockNumber;

    /**
     * 图层编号
     */
    private Integer graphNo;

    /**
     * 玻璃成品Id
     */
    private String glassId;

    /**
     * 玻璃类型Id
     */
    private Integer polysId;

    /**
     * 玻璃下料尺寸-宽
     */
    private Double pWidth;

    /**
     * 玻璃下料尺寸-高
     */
    private Double pHeight;

    /**
     * 玻璃实际尺寸-宽
     */
    private Double width;

    /**
     * 玻璃实际尺寸-高
     */
    private Double height;

    /**
     * 玻璃开始位置X轴
     */
    private Double xAxis;

    /**
     * 玻璃开始位置Y轴
     */
    private Double yAxis;

    /**
     * 关联的排片的Id
     */
    private Integer heatLayoutId;

    private String h;

    private String g;

    private String r;

    /**
     * 玻璃坐标点
     */
    private String glassPoint;

    /**
     * int备注
     */
    @TableField("intRemark")
    private Integer intremark;

    /**
     * 备注
     */
    @TableField("strRemark")
    private String strremark;
}
