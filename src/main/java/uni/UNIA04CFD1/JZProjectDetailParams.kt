package uni.UNIA04CFD1

open class JZProjectDetailParams (
	open var userCode: String = "",
	open var projectCode: String = "",
	open var status: String = "",
	open var payType: String = ""
) {
	/**
	 * Runs after the constructor arguments are assigned, so all four fields keep the values passed in.
	 */
	init {
		this.userCode = userCode;
		this.projectCode = projectCode;
		this.status = status;
		this.payType = payType;
	}
}
