// Stand-in for the uni-app x runtime (not served by any registry): option class of makePhoneCall.
package uts.sdk.modules.DCloudUniMakePhoneCall

open class MakePhoneCallOptions(var phoneNumber: String)
