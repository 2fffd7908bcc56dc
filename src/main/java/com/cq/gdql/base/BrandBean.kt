/*
 * Holds brand fields; equals and hashCode both compare only englishName, so brandName and id never
 * affect equality.
 */
package com.cq.gdql.base

class BrandBean {
    /**
     * 品牌名称
     */
    var brandName = ""
    /**
     * 车辆logo
     */
    val carLogo = ""
    /**
     * 品牌型号
     */
    val carModel = ""
    /**
     * 英文名称
     */
    val englishName = ""
    /**
     * id
     */
    var id = 0
        private set
    /**
     *品牌
     */
    val pid = ""

    /**
     * The default argument lets callers create a bean with an empty brandName.
     */
    constructor(bbName: String = "") {
        brandName = bbName
    }

    override fun equals(obj: Any?): Boolean {
        return if (obj == null) {
            false
        } else {
            val bean = obj as BrandBean
            englishName == bean.englishName
        }
    }

    /**
     * Matches equals by hashing the same single field.
     */
    override fun hashCode(): Int {
        return englishName.hashCode()
    }
}
