// The browser's page script: run after every loaded resource, it tells the app whether the page
// has videos (Android.showIcon) and puts a download button on each video that hands its source to
// the app (Android.getVideo).
(function () {
  var videos = document.getElementsByTagName('video');
  Android.showIcon(videos.length > 0);
  for (var i = 0; i < videos.length; i++) {
    var video = videos[i];
    if (video.getAttribute('data-vd')) continue;
    video.setAttribute('data-vd', '1');
    var button = document.createElement('img');
    button.src = Android.getBase64Image();
    button.style.cssText = 'position:absolute;z-index:99999;width:48px;height:48px;margin:8px;';
    button.onclick = (function (v) {
      return function (e) {
        e.preventDefault();
        e.stopPropagation();
        var source = v.querySelector('source');
        var src = v.currentSrc || v.src || (source ? source.src : '');
        // true: the app asks the server for the video's qualities (FetchVideoInfoJob fetch)
        Android.getVideo(src, true);
      };
    })(video);
    video.parentNode.insertBefore(button, video);
  }
})();
