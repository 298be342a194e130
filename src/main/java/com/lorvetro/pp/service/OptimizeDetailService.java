/*
 * Service contract with the standard MyBatis-Plus operations for OptimizeDetail.
 */
package com.lorvetro.pp.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.pp.entity.OptimizeDetail;

public interface OptimizeDetailService extends IService<OptimizeDetail> {
}
