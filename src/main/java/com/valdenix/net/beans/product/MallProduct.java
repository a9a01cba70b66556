/*
 * Plain record of one mall product with public fields and no behaviour; unlike MallMenu it is not
 * Serializable. Numeric fields such as minAge, maxAge, productStatus and tagType are boxed and may
 * be null, while minPrem is kept as text.
 */
package com.valdenix.net.beans.product;

import java.util.List;

public class MallProduct {
	public String companyId;
	public String creator;
	public String createTime;
	public String editTime;
	public String editor;
	public String featureImgPath;
	public List<String> featureImgPaths;
	public List<String> productImgPaths;
	public String insureCode;
	public String insureType;
	public Integer minAge;
	public Integer maxAge;
	public String minPrem;
	public String coveragePeriod;
	public String payType;
	public List<String> labelNameList;
	public String mallProductName;
	public Boolean online;
	public String productDec1;
	public String productDec2;
	public String productId;
	public String productImgPath;
	public String productMinImgPath;
	public String ageLabel;
	public Integer productStatus;
	public String shortProductName;
	public String superscriptImg;
	public String unifiedId;
	public String tenantId;
	public String productName;
	public Integer tagType;
}
