/*
 * REST controller mapped to /optimize-layout that has no endpoints yet.
 */
package com.lorvetro.pp.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/optimize-layout")
public class OptimizeLayoutController {

}
