// Stand-in for TakePhoto's CropOptions: the client never crops, so it only names the type.
package org.devio.takephoto.model;

public class CropOptions {
}
