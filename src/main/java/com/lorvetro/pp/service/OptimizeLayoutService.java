/*
 * Service contract with the standard MyBatis-Plus operations for OptimizeLayout.
 */
package com.lorvetro.pp.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.lorvetro.pp.entity.OptimizeLayout;

public interface OptimizeLayoutService extends IService<OptimizeLayout> {
}
