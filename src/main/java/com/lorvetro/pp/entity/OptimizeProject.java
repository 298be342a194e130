/*
 * Holds one optimization-processing project order as a MyBatis-Plus entity, with Lombok's @Data
 * generating its getters, setters, equals, hashCode and toString. The id is marked as a database
 * auto-increment key, so it stays null before insert and the database supplies it. Two fields,
 * intremark and strremark, are bound explicitly to the columns intRemark and strRemark through
 * @TableField. Rate, percentage and area results are mostly kept as strings, while loadRate,
 * loadWidth, loadLength and the gap fields are Floats, and processCards packs several card numbers
 * into one comma-separated string.
 */
package com.lorvetro.pp.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 优化加工中心的工程单
 */
@Data
public class OptimizeProject implements Serializable {
  /**
   * Java checks this fixed serialization version when reading back a serialized OptimizeProject,
   * so changing it makes copies written earlier unreadable.
   */
  private static final long serialVersionUID = 1L;
  /**
   * 自增长ID
   */
  @TableId(value = "id", type = IdType.AUTO)
  private Integer id;
  /**
   * 工程单号
   */
  private String projectNo;
  /**
   * 工程名称
   */
  private String projectName;
  /**
   * 玻璃类型
   */
  private String glassType;
  /**
   * 玻璃厚度
   */
  private String glassThickness;
  /**
   * 工程类型
   */
  private Integer type;
  /**
   * 工程状态
   */
  private Integer state;
  /**
   * 玻璃总数量
   */
  private Integer glassTotal;
  /**
   * 玻璃总面积
   */
  private Double glassTotalArea;
  /**
   * 加工工序总数
   */
  private Integer processQty;
  /**
   * 导出配置ID
   */
  private Integer guidance;
  /**
   * 首片玻璃数量
   */
  private Integer fristStockQty;
  /**
   * 原片首片玻璃面积利用率
   */
  private String fristCutPct;
  /**
   * 剩余原片玻璃数量
   */
  private Integer rawStockQty;
  /**
   * 原片剩余面积
   */
  private String rawStockArea;
  /**
   * 平均面积利用率
   */
  private String avgCutPct;
  /**
   * 有效面积利用率
   */
  private String validCutPct;
  /**
   * 尾片利用率
   */
  private String lastCutPct;
  /**
   * 碎片率
   */
  private String chaosPct;
  /**
   * 最大载片率
   */
  private String maxLoadPct;
  /**
   * 最大面积
   */
  private String maxArea;
  /**
   * 最大数量
   */
  private Integer maxQty;
  /**
   * 最大装箱后的尺寸（宽）
   */
  private Float loadWidth;
  /**
   * 最大装箱后的尺寸（长）
   */
  private Float loadLength;
  /**
   * X方向间隙
   */
  private Float xSpace;
  /**
   * Y方向间隙
   */
  private Float ySpace;
  /**
   * 最大载片率
   */
  private Float loadRate;
  /**
   * 工艺卡号集合(以英文逗号分隔)
   */
  private String processCards;
  /**
   * 批次数
   */
  private Integer furnacesQty;
  /**
   * 备注
   */
  private String remark;
  /**
   * 创建人员
   */
  private String creater;
  /**
   * 创建时间
   */
  private Date createTime;
  /**
   * 更新时间
   */
  private Date updateTime;
  /**
   * 整数备注
   */
  @TableField("intRemark")
  private Integer intremark;

  /**
   * 字符串备注
   */
  @TableField("strRemark")
  private String strremark;

}
