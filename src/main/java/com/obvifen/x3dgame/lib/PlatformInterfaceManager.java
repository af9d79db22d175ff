/*
 * Lazily created singleton that maps integer keys to PlatformInterface handlers. CallPlatformFunc
 * dispatches a call by key and returns the handler's string. CallScriptFunc wraps a callback
 * handle and its data as JSON and sends them to the Unity object GameMain. Handlers must be
 * registered before they are called.
 */
package com.obvifen.x3dgame.lib;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformInterfaceManager {
	static private PlatformInterfaceManager m_instance = null ;
	private HashMap<Integer,PlatformInterface> m_platformfuncMap = null;
	
	private PlatformInterfaceManager() {
		m_platformfuncMap = new HashMap<Integer,PlatformInterface>() ;
	}
	
	/**
	 * Synchronized so that concurrent first calls still create only one instance.
	 */
	static synchronized public PlatformInterfaceManager Instance() {
		if ( m_instance == null ) {
			m_instance = new PlatformInterfaceManager() ;
		}
		return m_instance ;
	}
	
	public void RegistPlatformFunc( int funckey, PlatformInterface func ) {
		// Registering a key that is already present replaces its handler.
		m_platformfuncMap.put(funckey, func) ;		
	}
	
	public void UnregistPlatformFunc( int funckey )
	{
		m_platformfuncMap.remove(funckey) ;		
	}
	
	public String CallPlatformFunc(int funcKey, String data, int callbackHandle){
		PlatformInterface func = m_platformfuncMap.get(funcKey) ;
		if ( func != null ) return func.PlatformFunc(data, callbackHandle) ;
		// An unregistered key yields an empty string rather than an error.
		return "" ;
	}
	
	public void CallScriptFunc(int callbackHandle, String data){
		JSONObject jsonObj = new JSONObject() ;
		
		try {
			// The script side reads "callback" to find which handler receives "data".
			jsonObj.put("callback", callbackHandle ) ;
			jsonObj.put("data", data) ;	
			UnityPlayer.UnitySendMessage("GameMain", "CallScriptFunc", jsonObj.toString()) ;
		} catch (JSONException e) {
			e.printStackTrace() ;
		}
	}
	
}
