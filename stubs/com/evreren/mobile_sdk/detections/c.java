// Stand-in for an internal type of the EvreRen bot-protection SDK (com.evreren.mobile_sdk.detections), named by the
// committed business_logic/b.java only; it carries nothing.
package com.evreren.mobile_sdk.detections;

public class c {
}
