/*
 * Loads sound effects from file paths into an Android SoundPool under string keys and plays them
 * back by key. Create builds the pool, with the builder on API 21 and up or the old constructor
 * below. LoadSe creates the pool and key map if they are absent, then stores each sound ID. Delete
 * releases both, and a later LoadSe rebuilds them.
 */
package com.SelvaLin.Sound;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import java.util.Hashtable;

public class SoundPoolController {

	private static final int MAX_STREAMS = 10;  // 同時に再生できる音の最大数
	private SoundPool _soundPool;				// 一度記憶した音を記録してく
	/**
	 * Maps each caller key to the ID returned by load; loading the same key again overwrites the
	 * earlier ID.
	 */
	Hashtable<String, Integer> _numbers;
	
	//--------------------------------------------------------------------------------------
	// 初期化処理
	//--------------------------------------------------------------------------------------
	public void Init(int maxStreams) {
		// 作成処理
		Create(maxStreams);
	}
	
	
	//--------------------------------------------------------------------------------------
	// SoundPool 作成処理
	//--------------------------------------------------------------------------------------
	public void Create(int maxStreams) {
		if(Build.VERSION.SDK_INT >= 21) {
			// APIレベル21以上の場合、SoundPool.Builder を使って SoundPool を作ります。
			AudioAttributes audioAttributes = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_GAME) 
				.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC) 
				.build(); 
			_soundPool = new SoundPool.Builder() 
				.setMaxStreams(maxStreams) 
				.setAudioAttributes(audioAttributes) 
				.build();
		}
		else{
			// 旧式の方法(コンストラクタ)でオブジェクトを作ります。
			_soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
		}
	}
	
	
	//--------------------------------------------------------------------------------------
	// SEを読み込みます。
	//--------------------------------------------------------------------------------------
	public void LoadSe(String mapKey, String path){
		if(_soundPool == null){
			// Lets LoadSe work without Init, falling back to ten streams.
			Create(MAX_STREAMS);
		}
		
		if(_numbers == null){
			_numbers = new Hashtable<String, Integer>();
		}
		
		int soundID = _soundPool.load(path, 1);
		_numbers.put(mapKey, soundID);
	}
	
	//--------------------------------------------------------------------------------------
	// 再生処理
	//--------------------------------------------------------------------------------------
	public void PlaySe(String key, float volume){
		// Unknown keys, or nothing loaded yet, are silently ignored.
		if(_numbers != null && _numbers.containsKey(key)){
			int soundID = _numbers.get(key);
			// Same volume on both channels, priority 1, no looping, normal playback rate.
			_soundPool.play(soundID, volume, volume, 1 , 0 , 1.0f);
		}
	}

	// 使用された SoundPool を破棄する場合、このメソッドを呼びます。
	public void Delete()
	{
		if(_soundPool != null){
			_soundPool.release();
			_soundPool = null;
		}
		// Clearing the map makes PlaySe after Delete find no key instead of reaching the released
		// pool.
		_numbers = null;
	}
}
