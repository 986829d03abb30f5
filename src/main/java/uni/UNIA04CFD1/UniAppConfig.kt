/*
 * Supplies the app framework with fixed identity values: the display name, app id, version name
 * and code, and compiler version.
 */
package uni.UNIA04CFD1

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig() {
  override var name: String = "示例工长端"
  override var appid: String = "__UNI__APPID"
  override var versionName: String = "3.4.3"
  override var versionCode: String = "1000019"
  override var uniCompilerVersion: String = "5.33"
}
